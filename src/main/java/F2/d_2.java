package F2;

import java.io.Closeable;

/** A compiled SQLite program that values are bound to, by 1-based index. */
public interface d_2 extends Closeable {
    void G(int index, byte[] value);

    void y(double value, int index);

    void S(long value, int index);

    void H(int index);

    void t(int index, String value);

    @Override
    void close();
}
