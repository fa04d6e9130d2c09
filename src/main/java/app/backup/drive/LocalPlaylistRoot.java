package app.backup.drive;

import java.io.File;

/**
 * A storage root offered when browsing the device for a playlist or backup file: the label its
 * card shows and the directory that opening the card makes current.
 */
public final class LocalPlaylistRoot {
    public final String name;
    public final File file;

    public LocalPlaylistRoot(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
