package k5;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** Base class of the project's forwarding sources; Y is read. */
public abstract class p_2 extends ForwardingSource {
    public p_2(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return Y(sink, byteCount);
    }

    /** Reads from the delegate; what the delegate throws passes through unchanged. */
    public long Y(Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            throw p_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }
}
