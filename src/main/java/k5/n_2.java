package k5;

import java.io.IOException;
import okio.FileSystem;
import okio.Path;
import okio.Source;

/** FileSystem.source for callers that declare no IOException; the failure passes through unchanged. */
public final class n_2 {
    private n_2() {
    }

    public static Source l(FileSystem fileSystem, Path path) {
        try {
            return fileSystem.source(path);
        } catch (IOException e) {
            throw n_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }
}
