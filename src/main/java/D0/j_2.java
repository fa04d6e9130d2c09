package D0;

/** The key of the async typeface cache: the font the entry was loaded for. */
public final class j_2 {
    public final C_2 a;

    public j_2(C_2 font) {
        this.a = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.a.equals(((j_2) other).a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
