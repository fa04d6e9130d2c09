package D0;

/** A typeface result still loading: the fallback typeface now, the loaded one once the async load ends. */
public final class K_2 implements M_2 {
    public final h_2 a;

    public K_2(h_2 loader) {
        this.a = loader;
    }

    /** Cacheable only until the async load ends; the loader then reports its own final result. */
    @Override
    public boolean b() {
        return a.cacheable;
    }
}
