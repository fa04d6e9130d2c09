package android.support.v4.media.session;

import androidx.compose.runtime.MutableState;

/** Small state setters. */
public final class UiHelpers {
    private UiHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The first-run provider setup screen; the composer and change flags pass straight through. */
    public static void ProviderSetupScreen(app.sync.ChannelViewModel viewModel, boolean hideBars, boolean skipIntro,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDone,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.backup2.ProviderSetup.ProviderSetupScreen(viewModel, hideBars, skipIntro, onBack, onDone, composer, changed);
    }
}
