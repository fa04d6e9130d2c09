package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.channels2.CursorUtil;

import java.util.Collection;

/**
 * Header item of the search results' channel rows (kind 4): the label with the number of rows,
 * drawn as the film and series headers are.
 */
public final class RowsLambda extends E4.l_2 implements D4.f_2 {
    public final int kind;
    public final Collection rows;

    public RowsLambda(int kind, Collection rows) {
        super(3);
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object Z(Object item, Object composer, Object changed) {
        E4.k_2.f("$this$item", (LazyItemScope) item);
        Composer $composer = (Composer) composer;
        if ((((Number) changed).intValue() & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            CursorUtil.CategoryLabel("Channels", this.rows.size(), $composer, 0);
        }
        return q4.m_2.a;
    }
}
