package app.remote;

import kotlin.jvm.functions.Function1;

/** Formatters of the remote-control credentials. */
public final class StorageStatus {
    /** Writes one byte as two lower-case hex digits, so 32 token bytes give 64 characters. */
    public static final Function1<Byte, CharSequence> byteFormatter = value -> String.format(java.util.Locale.US, "%02x", value);

    private StorageStatus() {
    }
}
