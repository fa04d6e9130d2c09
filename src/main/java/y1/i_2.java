package y1;

/** A DRM session handed back by u_2.u. */
public interface i_2 {
}
