package j3;

/** A value an image memory cache (j3.i_2) returns for a key. */
public interface c_2 {
}
