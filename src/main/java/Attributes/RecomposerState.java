/*
 * Exposes the recomposer's ShuttingDown and ShutDown states as constants to compare a recomposer's
 * state against.
 */
package Attributes;

import androidx.compose.runtime.Recomposer;

/**
 * The recomposer's shutdown states.
 */
public final class RecomposerState {
    public static final Recomposer.State ShuttingDown = Recomposer.State.ShuttingDown;
    public static final Recomposer.State ShutDown = Recomposer.State.ShutDown;

    private RecomposerState() {
    }
}
