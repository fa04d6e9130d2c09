package effects;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes an effect when it leaves. Kind 2 (registry, holder, key): saves a keyed child's values and
 * unregisters it. Kind 3 (node state, key, interaction holder): cancels a press that is still open.
 */
public final class DisposeEffect implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeEffect(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 2) {
            saving.RegistryHolder registry = (saving.RegistryHolder) this.first;
            saving.SaveableHolder holder = (saving.SaveableHolder) this.second;
            registry.saveTo(holder.savedStates);
            holder.registries.remove(this.third);
        } else {
            interop.NodeState nodeState = (interop.NodeState) this.first;
            interactions.InteractionHolder holder = (interactions.InteractionHolder) this.third;
            PressInteraction.Press press = holder.press;
            if (press != null) {
                nodeState.interactionSource.tryEmit(new PressInteraction.Cancel(press));
                holder.press = null;
            }
        }
    }
}
