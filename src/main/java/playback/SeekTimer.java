package playback;

/** A seek timer: position is the position it last took. */
public final class SeekTimer {
    public Object position;
}
