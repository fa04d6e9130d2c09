package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared home-screen actions that need no remembered state. */
public final class HomeActions {
    /** The search bar's mic button: its clickable is disabled, so the action does nothing. */
    public static final Function0<Unit> MIC_CLICK = () -> Unit.INSTANCE;

    private HomeActions() {
    }
}
