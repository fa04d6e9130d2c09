package l5;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

/** Path pieces of okio under the names the files use: the two separators and toPath of a buffer. */
public final class c_2 {
    public static final ByteString a = ByteString.encodeUtf8("/");
    public static final ByteString b = ByteString.encodeUtf8("\\");

    private c_2() {
    }

    /** The path written in the buffer (the buffer is read to its end). */
    public static Path d(Buffer buffer, boolean normalize) {
        return Path.get(buffer.readUtf8(), normalize);
    }
}
