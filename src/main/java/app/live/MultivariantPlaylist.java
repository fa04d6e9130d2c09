package app.live;

/**
 * Parameter type of A1.r_2.r (the multivariant playlist); nothing in the project makes a value of this type.
 */
public final class MultivariantPlaylist {
    private MultivariantPlaylist() {
    }
}
