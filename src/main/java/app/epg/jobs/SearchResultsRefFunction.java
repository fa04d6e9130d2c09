/*
 * Function reference that takes one search result and sends it to the navigator. Kind 0 calls
 * CursorUtil.playVodResult and kind 1 calls CursorUtil.playSeriesResult. The superclass receives
 * the matching function name and signature text for the chosen kind.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;

public final class SearchResultsRefFunction extends E4.i_2 implements D4.c_2 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;

    public SearchResultsRefFunction(androidx.navigation.NavHostController navHostController, int i) {
        // Kind 1 selects the series name and signature; any other value selects the VOD ones.
        super(1, E4.j_2.class, i != 1 ? "playVodResult" : "playSeriesResult", i != 1 ? "SearchResultsScreen$playVodResult(Landroidx/navigation/NavHostController;Ldev/sluice/sluicebox/viewmodel/VodSearchItem;)V" : "SearchResultsScreen$playSeriesResult(Landroidx/navigation/NavHostController;Ldev/sluice/sluicebox/viewmodel/SeriesSearchItem;)V", 0);
        this.kind = i;
        this.navigator = navHostController;
    }

    @Override
    public final Object j(Object movie) {
        switch (this.kind) {
            case 0:
                VodSearchItem movie2 = (VodSearchItem) movie;
                // The argument is cast to the kind's result type first, so a wrong type fails with
                // ClassCastException before any navigation.
                E4.k_2.f("p0", movie2);
                CursorUtil.playVodResult(this.navigator, movie2);
                return q4.m_2.a;
            default:
                SeriesSearchItem series = (SeriesSearchItem) movie;
                E4.k_2.f("p0", series);
                CursorUtil.playSeriesResult(this.navigator, series);
                return q4.m_2.a;
        }
    }
}
