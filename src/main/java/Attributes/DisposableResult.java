package Attributes;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The cleanup that a disposable effect runs when it leaves the composition.
 */
public interface DisposableResult extends DisposableEffectResult {
}
