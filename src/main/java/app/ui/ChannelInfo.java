package app.ui;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shared layout pieces. */
public final class ChannelInfo {
    /** A placement block that places nothing. */
    public static final Function1 NO_OP_PLACEMENT = scope -> Unit.INSTANCE;

    /** The typeface of the app's default text style. */
    public static final Typeface DefaultFamily = Typeface.DEFAULT;

    private ChannelInfo() {
    }
}
