package app.live;

/**
 * Parameter type of A1.r_2.r (the previous media playlist); nothing in the project makes a value of this type.
 */
public final class MediaPlaylist {
    private MediaPlaylist() {
    }
}
