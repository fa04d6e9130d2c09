package effects;

import androidx.compose.runtime.MutableState;

/** Takes the theme id of settings restored in place (kind 10) into the activity's theme state. */
public final class RestoreCallback implements kotlin.jvm.functions.Function1 {
    public final activity.HostActivity hostActivity;
    public final int kind;
    public final MutableState themeIdState;

    public RestoreCallback(activity.HostActivity hostActivity, int kind, MutableState themeIdState) {
        this.hostActivity = hostActivity;
        this.kind = kind;
        this.themeIdState = themeIdState;
    }

    @Override
    public Object invoke(Object themeId) {
        this.themeIdState.setValue(themeId);
        return kotlin.Unit.INSTANCE;
    }
}
