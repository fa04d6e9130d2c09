package D0;

/** An entry of the async typeface cache: the loaded typeface (a), or null for a font that failed to load. */
public final class i_2 {
    public final Object a;

    public i_2(Object result) {
        this.a = result;
    }
}
