package app.ui;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of a disposable effect, chosen by kind: kind 0 ends the interactions of an
 * interaction owner, kind 4 unregisters an activity result launcher, kind 6 disposes a composition.
 */
public final class SeekTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public SeekTask(int kind, foundation.InteractionOwner owner) {
        this.kind = kind;
        this.target = owner;
    }

    public SeekTask(int kind, Composition composition) {
        this.kind = kind;
        this.target = composition;
    }

    public SeekTask(int kind, launcher.ActivityHolder holder) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                ((foundation.InteractionOwner) this.target).disposeInteractionSource();
                break;
            case 4:
                ((launcher.ActivityHolder) this.target).unregister();
                break;
            case 6:
                ((Composition) this.target).dispose();
                break;
            default:
                break;
        }
    }
}
