/*
 * Resume object for LessonLevelSync.syncLevels, holding an index and a LessonLevelSync reference;
 * invokeSuspend keeps the resumed value in result, sets the top bit of flags and calls syncLevels
 * with 0 and itself.
 */
package app.repository;

public final class ServiceContinuation extends u6.c_2 {

    public int index;
    public LessonLevelSync service;
    public Object result;
    public int flags;
    public final LessonLevelSync outer;

    public ServiceContinuation(
            LessonLevelSync lessonLevelSync,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = lessonLevelSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.syncLevels(0, this);
    }
}
