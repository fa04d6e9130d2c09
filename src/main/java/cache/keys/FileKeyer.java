/*
 * Builds a cache key for a File from its path, adding the last-modified time when modified is
 * true; for example path /a/b.png with time 1700 gives "/a/b.png:1700", so an edited file gets a
 * new key.
 */
package cache.keys;

import java.io.File;

import request.ChannelInfo;

public final class FileKeyer implements CategoryEntry {
    public final boolean modified;

    public FileKeyer(boolean modified) {
        this.modified = modified;
    }

    @Override // cache.keys.CategoryEntry
    public final String key(Object obj, ChannelInfo channelInfo) {
        File file = (File) obj;
        // File.lastModified returns 0 for a missing file, so such a file is keyed as path plus
        // ":0".
        return this.modified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
