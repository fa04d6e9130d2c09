package app.pointer;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ModifierLocalProvider;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

/**
 * The pointer icon of a modifier, offered to the modifiers inside it and reading the one around it
 * (its parent): the icon shows while the pointer is over the node, unless a parent overrides its
 * descendants; on leaving, the parent's icon (when the pointer is still over it) or none comes back.
 */
public final class PointerIconLocal extends PointerIconState implements ModifierLocalProvider<PointerIconLocal>, ModifierLocalConsumer {
    public static final ProvidableModifierLocal<PointerIconLocal> KEY = ModifierLocalKt.modifierLocalOf(() -> null);

    private PointerIconLocal parent;

    public PointerIconLocal(PointerIcon icon, boolean overrideDescendants, kotlin.jvm.functions.Function1 onSetIcon) {
        this.c = icon;
        this.d = overrideDescendants;
        this.e = onSetIcon;
    }

    @Override
    public ProvidableModifierLocal<PointerIconLocal> getKey() {
        return KEY;
    }

    @Override
    public PointerIconLocal getValue() {
        return this;
    }

    @Override
    public void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        this.parent = scope.getCurrent(KEY);
    }

    public PointerIconLocal getParent() {
        return this.parent;
    }

    /** Whether this icon, or one around it, is to show over every node inside it. */
    public boolean overridesDescendants() {
        return this.d || (this.parent != null && this.parent.overridesDescendants());
    }

    /** The pointer came over the node. */
    public void enter() {
        this.h = true;
        if (!this.g && (this.parent == null || !this.parent.overridesDescendants())) {
            this.e.invoke(this.c);
        }
    }

    /** The pointer left the node. */
    public void exit() {
        this.h = false;
        if (!this.g) {
            PointerIconLocal around = this.parent;
            this.e.invoke(around != null && around.h ? around.c : null);
        }
    }
}
