package b0;

/** A graphics layer modifier node: H the block that sets up its layer. */
public final class l_2 {
    public D4.c_2 H;
}
