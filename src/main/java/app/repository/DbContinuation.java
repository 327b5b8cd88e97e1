/*
 * Resume object for LessonDetailHelper.fetchLessonDetails, with an int index and a
 * LessonDetailHelper field for saved state; invokeSuspend records the resumed value, sets the top
 * bit of flags (0 becomes -2147483648) and re-enters fetchLessonDetails with 0.
 */
package app.repository;

import app.lesson2.LessonDetailHelper;

public final class DbContinuation extends u6.c_2 {

    public int index;
    public Object result;
    public int flags;
    public LessonDetailHelper dao;
    public final LessonDetailHelper outer;

    public DbContinuation(
            LessonDetailHelper lessonDetailHelper,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = lessonDetailHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.fetchLessonDetails(0, this);
    }
}
