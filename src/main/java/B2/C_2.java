package B2;

/** The player holder's settings: a is set while a player is wanted, b is the current label. */
public final class C_2 {
    public final int kind;
    public boolean a;
    public String b;

    public C_2(int kind) {
        this.kind = kind;
    }
}
