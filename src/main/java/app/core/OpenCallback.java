package app.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/**
 * The open helper callback that creates, validates and migrates the schema through the given
 * delegate, checking the stored identity hash.
 */
public class OpenCallback extends RoomOpenHelper {

    public OpenCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
