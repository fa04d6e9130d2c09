package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The Box content scope the compiled-style files use, handing on to the library's BoxScopeInstance:
 * a(modifier, alignment) is align, b() is matchParentSize on the empty modifier.
 */
public final class b_2 implements BoxScope {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment) in the box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** Modifier.matchParentSize() in the box. */
    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
