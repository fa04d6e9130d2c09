package J;

import androidx.compose.runtime.State;

/**
 * The project's read-only states (a StateRef, or any of the mutable ones below).
 */
public interface N0_2<T> extends State<T> {
}
