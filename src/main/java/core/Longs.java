package core;

/** Library calls under the names the files use, each handed on to the library. */
public final class Longs {
    private Longs() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
