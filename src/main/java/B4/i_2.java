package B4;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Library calls under the names the files use, each handed on to the library. */
public final class i_2 {
    private i_2() {
    }

    public static boolean i0(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String j0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void l0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
