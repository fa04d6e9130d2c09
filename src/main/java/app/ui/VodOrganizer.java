package app.ui;

import app.remote.RemoteSessionState;
import dev.sluice.sluicebox.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer of the activity; kind selects what it builds. Kind 3 builds the activity's
 * remote session holder.
 */
public final class VodOrganizer implements Function0 {
    public final int kind;
    public final Object target;

    public VodOrganizer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return new RemoteSessionState((MainActivity) this.target);
            default:
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}
