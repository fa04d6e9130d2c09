package v;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * The Row content scope that Row hands its content.
 */
public final class M_2 {

    /** RowScopeInstance. */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private M_2() {
    }
}
