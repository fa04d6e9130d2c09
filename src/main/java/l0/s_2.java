package l0;

import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * The pointer-icon state of a modifier (a copy of the library's pointer-icon local): the icon, whether
 * it overrides descendants, the callback that sets it, and the paused and hovered flags.
 */
public final class s_2 {
    public PointerIcon c;
    public boolean d;
    public D4.c_2 e;
    public boolean g;
    public boolean h;
}
