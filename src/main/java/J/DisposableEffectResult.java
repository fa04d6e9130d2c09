package J;

/**
 * The project's DisposableEffect results under the name the compiled files give them.
 */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
