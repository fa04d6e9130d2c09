package W;

/** A z-index modifier node: H the z-index its content is placed with. */
public final class o_2 {
    public float H;
}
