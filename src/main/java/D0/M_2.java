package D0;

/** The result of resolving a typeface request; b() tells whether it may be kept in the request cache. */
public interface M_2 {
    boolean b();
}
