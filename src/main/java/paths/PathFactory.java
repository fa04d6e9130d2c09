package paths;

import java.io.File;
import kotlin.text.StringsKt;
import okio.Path;

/** okio path steps of the resource file system under the names the compiled-style files call. */
public final class PathFactory {

    private PathFactory() {
    }

    /** file.toOkioPath(). */
    public static Path fromFile(File file) {
        return Path.get(file);
    }

    /** Whether an archive entry is kept: class files are left out, whatever the case of ".class". */
    public static boolean isAccepted(Path path) {
        return !StringsKt.endsWith(path.name(), ".class", true);
    }
}
