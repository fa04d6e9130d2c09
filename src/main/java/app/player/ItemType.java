package app.player;

import kotlin.jvm.functions.Function0;

/** The item a screen puts under the confirm key: target is what a long press on it runs (null for none). */
public final class ItemType {
    public final Function0 target;

    public ItemType(Function0 target) {
        this.target = target;
    }

    public final Function0 getTarget() {
        return this.target;
    }
}
