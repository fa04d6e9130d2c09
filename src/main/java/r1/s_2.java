package r1;

/** A handler that c(runnable) posts to. */
public interface s_2 {
    boolean c(Runnable runnable);
}
