package foundation;

/** Marquee spacing that is a fraction of the measured content width. */
public final class FractionalSpacing {
    public final float fraction;

    public FractionalSpacing(float fraction) {
        this.fraction = fraction;
    }
}
