/*
 * Returns the LessonLevelsFragment it wraps when invoked. LessonLevelsFragment's constructor uses
 * it as the owner producer for its two view models. Both kind values return the same object.
 */
package app.dispatch;

public final class FragmentSelfProvider extends D6.k implements C6.a_2 {
    public final int kind;
    public final LessonLevelsFragment fragment;

    public FragmentSelfProvider(LessonLevelsFragment lessonLevelsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = lessonLevelsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
