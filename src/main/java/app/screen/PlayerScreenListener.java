package app.screen;

/**
 * A player listener that a CleanupTask (kind 9) removes from its player before releasing it.
 */
public interface PlayerScreenListener extends o1.O_2 {
}
