package persistence;

import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper (the open callback that creates, migrates and checks the schema) under its shrunk name. */
public final class OpenCallback extends RoomOpenHelper {
    public OpenCallback(DatabaseConfig config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
