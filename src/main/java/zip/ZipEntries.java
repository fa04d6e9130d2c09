package zip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** Reading a zip archive's central directory. */
public final class ZipEntries {
    private ZipEntries() {
    }

    /** Reads one central directory entry. */
    public static ZipEntry readEntry(BufferedSource source) throws IOException {
        return ZipFilesKt.readEntry(source);
    }

    /** A zip signature as text, such as 0x6064b50. */
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /**
     * Indexes the entries by path, adding a directory entry for every parent that has none, so each
     * directory lists its children. The root directory is always present.
     */
    public static LinkedHashMap<Path, ZipEntry> buildIndex(List<ZipEntry> entries) {
        Path root = Path.Companion.get("/", false);
        LinkedHashMap<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, new ZipEntry(root, true, "", -1L, -1L, -1L, -1, null, -1L));
        List<ZipEntry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, Comparator.comparing(ZipEntry::getCanonicalPath));
        for (ZipEntry entry : sorted) {
            ZipEntry replaced = result.put(entry.getCanonicalPath(), entry);
            if (replaced != null) {
                continue;
            }
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parentEntry = result.get(parentPath);
                if (parentEntry != null) {
                    parentEntry.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parentEntry = new ZipEntry(parentPath, true, "", -1L, -1L, -1L, -1, null, -1L);
                result.put(parentPath, parentEntry);
                parentEntry.getChildren().add(child.getCanonicalPath());
                child = parentEntry;
            }
        }
        return result;
    }
}
