/*
 * Draws one section header for the search results list. Kind 0 shows a CategoryLabel with one
 * string resource and the number of VOD results. Any other kind shows a different string with the
 * number of series results. Both counts are read from resultsState while drawing, so each
 * recomposition shows the current size.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import app.sync.SearchResultsState;

public final class SearchResultsItemLambda extends E4.l_2 implements D4.f_2 {
    public final int kind;
    public final J.N0_2 resultsState;

    /**
     * The state object is only stored here; its value is read inside Z.
     */
    public SearchResultsItemLambda(J.N0_2 state, int i) {
        super(3);
        this.kind = i;
        this.resultsState = state;
    }

    @Override
    public final Object Z(Object item, Object $composer, Object $dirty) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) item;
                int index = ((Number) $dirty).intValue();
                E4.k_2.f("$this$item", $this$item);
                // Drawing is skipped only when the dirty bits masked with 81 equal 16 and the
                // composer reports skipping. Dirty 16 or 18 masks to 16 and may skip, while dirty
                // 17 masks to 17 and always draws.
                if ((index & 81) == 16 && ((androidx.compose.runtime.Composer) $composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) $composer).skipToGroupEnd();
                } else {
                    CursorUtil.CategoryLabel(r3.g_2.o(2131689758, (androidx.compose.runtime.Composer) $composer), ((SearchResultsState) this.resultsState.getValue()).vod.size(), (androidx.compose.runtime.Composer) $composer, 0);
                }
                return q4.m_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope $this$item2 = (androidx.compose.foundation.lazy.LazyItemScope) item;
                int index2 = ((Number) $dirty).intValue();
                E4.k_2.f("$this$item", $this$item2);
                // Uses the same skip rule as kind 0, but counts series results.
                if ((index2 & 81) == 16 && ((androidx.compose.runtime.Composer) $composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) $composer).skipToGroupEnd();
                } else {
                    CursorUtil.CategoryLabel(r3.g_2.o(2131689772, (androidx.compose.runtime.Composer) $composer), ((SearchResultsState) this.resultsState.getValue()).series.size(), (androidx.compose.runtime.Composer) $composer, 0);
                }
                return q4.m_2.a;
        }
    }
}
