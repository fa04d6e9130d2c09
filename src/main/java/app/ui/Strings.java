package app.ui;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

/** Steps of compiled code the compiled-style files reach under this name. */
public final class Strings {

    private Strings() {
    }

    /** Checks the lambda parameter is not null, then whether the key event has the given KeyEventType. */
    public static boolean hasType(Object parameter, String name, KeyEvent event, int type) {
        Intrinsics.checkNotNullParameter(parameter, name);
        return j0.c_2.F(event) == type;
    }

    /** A builder holding prefix + start + middle + end + suffix, for a range error message. */
    public static StringBuilder rangeMessage(int start, int end, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(start);
        builder.append(middle);
        builder.append(end);
        builder.append(suffix);
        return builder;
    }
}
