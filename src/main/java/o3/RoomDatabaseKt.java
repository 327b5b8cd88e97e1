package o3;

/** Room's RoomDatabaseKt under a shrunk name: u is withTransaction, running the block in one transaction. */
public final class RoomDatabaseKt {
    private RoomDatabaseKt() {
    }

    public static <R> Object u(androidx.room.RoomDatabase db, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super R>, ?> block, kotlin.coroutines.Continuation<? super R> continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
