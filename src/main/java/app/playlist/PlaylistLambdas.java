package app.playlist;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Shared lambdas of the playlist code. */
public final class PlaylistLambdas {
    /** One byte as two lower-case hex digits, for the legacy favourites key. */
    public static final Function1<Byte, CharSequence> BYTE_FORMATTER = value -> String.format(Locale.ROOT, "%02x", value);

    private PlaylistLambdas() {
    }
}
