package runtime;

/**
 * The movable content that an ActionLauncher of kind 1 belongs to.
 */
public final class MovableContentReference {
}
