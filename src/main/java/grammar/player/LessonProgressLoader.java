/*
 * Adapts a suspend function that takes the view model into a coroutine block: only the view model
 * is kept, the scope argument is ignored, and invoke returns lessonProgressLoader's result,
 * suspension marker included.
 */
package grammar.player;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs lessonProgressLoader (LessonProgressLoaderKt) in the launching coroutine. */
public final class LessonProgressLoader implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final GrammarPlayerViewModel owner;

    public LessonProgressLoader(GrammarPlayerViewModel owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return LessonProgressLoaderKt.lessonProgressLoader(owner, continuation);
    }
}
