package menus;

/** One entry of a drop-down menu: whether it can be chosen, and what kind of entry it is. */
public final class MenuEntry {
    public final boolean enabled;
    public final Enum kind;

    public MenuEntry(boolean enabled, Enum kind) {
        this.enabled = enabled;
        this.kind = kind;
    }
}
