package app.animation;

import androidx.compose.runtime.MutableState;

/**
 * An animation set up only when first read; valueState holds its value once it exists.
 */
public final class DeferredTransition {
    public MutableState valueState;
}
