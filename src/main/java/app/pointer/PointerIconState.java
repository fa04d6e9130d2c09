package app.pointer;

import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * The pointer-icon state of a modifier (a copy of the library's pointer-icon local): the icon, whether
 * it overrides descendants, the callback that sets it, and the paused and hovered flags.
 */
public class PointerIconState {
    public PointerIcon c;
    public boolean d;
    public kotlin.jvm.functions.Function1 e;
    public boolean g;
    public boolean h;
}
