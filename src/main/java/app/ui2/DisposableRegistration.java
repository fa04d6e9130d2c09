package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of the project's DisposableEffects that undo a registration when they leave the
 * composition. The kind says what was registered on the owner: 1 a destination listener on a
 * NavController, 5 a listener on a player, 17 a lifecycle observer on a back stack entry.
 */
public final class DisposableRegistration implements DisposableEffectResult {

    private final Object owner;
    private final int kind;
    private final Object registered;

    public DisposableRegistration(Object owner, int kind, Object registered) {
        this.owner = owner;
        this.kind = kind;
        this.registered = registered;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1:
                ((androidx.navigation.NavController) this.owner).removeOnDestinationChangedListener(
                        (androidx.navigation.NavController.OnDestinationChangedListener) this.registered);
                break;
            case 5:
                ((androidx.media3.common.Player) this.owner).removeListener(
                        (androidx.media3.common.Player.Listener) this.registered);
                break;
            default:
                ((androidx.navigation.NavBackStackEntry) this.owner).getLifecycle().removeObserver(
                        (androidx.lifecycle.LifecycleObserver) this.registered);
                break;
        }
    }
}
