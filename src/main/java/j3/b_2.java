package j3;

/** The key an image memory cache (j3.i_2) stores a bitmap under. */
public interface b_2 {
}
