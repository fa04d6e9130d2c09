/*
 * Click handler whose behaviour depends on kind: kind 0 sets the shared state to PREMIUM and then
 * always clicks, while any other kind clicks only when BackupScreens.isEnabled reports false for
 * that same state.
 */
package app.home;

import app.settings.BackupScreens;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final MutableState $setFocus;

    public ConditionalAction(kotlin.jvm.functions.Function0 function0, MutableState mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.$onClick = function0;
        this.$setFocus = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is written before the callback runs, so the callback already sees
                // PREMIUM.
                this.$setFocus.setValue(ActionType.PREMIUM);
                this.$onClick.invoke();
                return core.Unit.INSTANCE;
            default:
                if (!BackupScreens.isEnabled(this.$setFocus)) {
                    this.$onClick.invoke();
                }
                return core.Unit.INSTANCE;
        }
    }
}
