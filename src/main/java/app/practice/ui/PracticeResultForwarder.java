/*
 * Takes a one-argument callback's Boolean result and passes it to the onPracticeResult listener of
 * its PracticeRepeatView, then returns Unit. Both mode values forward the result in the same way.
 */
package app.practice.ui;

import kotlin.Unit;

public final class PracticeResultForwarder implements C6.l_2 {
    public final int mode;
    public final PracticeRepeatView quizView;

    public PracticeResultForwarder(PracticeRepeatView quizView, int mode) {
        this.mode = mode;
        this.quizView = quizView;
    }

    @Override
    public final Object invoke(Object obj) {
        final int mode = this.mode;
        // The argument must be a Boolean; any other object, or null, throws here.
        boolean isCorrect = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0: {
                // The listener is read at call time, so one set after construction is still
                // reached; with none set, the result is dropped.
                kotlin.jvm.functions.Function1 listener = quizView.getOnPracticeResult();
                if (listener != null) {
                    listener.invoke(Boolean.valueOf(isCorrect));
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function1 listener2 = quizView.getOnPracticeResult();
                if (listener2 != null) {
                    listener2.invoke(Boolean.valueOf(isCorrect));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
