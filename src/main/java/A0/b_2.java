package A0;

/** The text of an edit buffer; f() is its length. */
public final class b_2 {
    public final StringBuilder a;

    public b_2(String text) {
        this.a = new StringBuilder(text);
    }

    public int f() {
        return this.a.length();
    }

    @Override
    public String toString() {
        return this.a.toString();
    }
}
