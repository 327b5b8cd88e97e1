/*
 * Applies new score and answer counts to every row with a given lesson_detail_id, running the
 * shared update statement inside a transaction and returning the number that statement.c() gives
 * back, boxed as an Integer.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

class LessonDetailResultDao_Impl$11 implements Callable {
final int val$correct;
final LessonDetailResultDao_Impl val$dao;
final int val$lessonDetailId;
final int val$score;
final int val$wrong;

/**
 * The arguments arrive in bind order (score, correct, wrong, lessonDetailId), which differs from
 * the DAO method's parameter order.
 */
public LessonDetailResultDao_Impl$11(LessonDetailResultDao_Impl dao, int score, int correct, int wrong, int lessonDetailId) {
    this.val$dao = dao;
    this.val$score = score;
    this.val$correct = correct;
    this.val$wrong = wrong;
    this.val$lessonDetailId = lessonDetailId;
}

@Override
public final Object call() {
    j statement = LessonDetailResultDao_Impl.getPreparedStmtOfUpdateByLessonDetailId(this.val$dao).a();
    // Positions 1 to 4 match the placeholders in the update SQL: score, correct_count,
    // wrong_count, then lesson_detail_id in the WHERE clause.
    statement.D(1, this.val$score);
    statement.D(2, this.val$correct);
    statement.D(3, this.val$wrong);
    statement.D(4, this.val$lessonDetailId);
    Integer affected;
    try {
        LessonDetailResultDao_Impl.getDb(this.val$dao).c();
        try {
            affected = statement.c();
            LessonDetailResultDao_Impl.getDb(this.val$dao).q();
        } finally {
            LessonDetailResultDao_Impl.getDb(this.val$dao).l();
        }
    } finally {
        // Runs in the outer finally, so the statement is handed back even when c(), statement.c()
        // or q() throws.
        LessonDetailResultDao_Impl.getPreparedStmtOfUpdateByLessonDetailId(this.val$dao).d(statement);
    }
    return affected;
}
}
