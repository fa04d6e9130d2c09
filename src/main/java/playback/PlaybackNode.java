package playback;

/** A part of the playback tree that can give a snapshot of what it plays. */
public interface PlaybackNode {
    Object snapshot();
}
