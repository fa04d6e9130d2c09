package app.player;

/** The player holder's settings: a is set while a player is wanted, b is the current label. */
public final class PlayerHolderSettings {
    public final int kind;
    public boolean a;
    public String b;

    public PlayerHolderSettings(int kind) {
        this.kind = kind;
    }
}
