package app.animation;

import java.util.List;

/**
 * Runs the animations registered with it; CleanupTask removes one when its effect is disposed.
 */
public final class AnimationHost {
    public List animator;
}
