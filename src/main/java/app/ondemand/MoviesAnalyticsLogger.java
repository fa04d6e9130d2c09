/*
 * Runs as a coroutine body that copies the card held in cardState into Selectors fields when
 * BrowseHelpers.isFlagSet reports loadingState as set, and calls Selectors.resetSyncTimes
 * otherwise. a0 builds a fresh instance through c() with the given continuation and runs g on it.
 * c() hands the same three state objects to the copy.
 */
package app.ondemand;

import app.remote.Selectors;
import app.sync.OnDemandCard;

public final class MoviesAnalyticsLogger extends w4.i_2 implements D4.e_2 {
    public final J.U_2 cardState;
    public final J.U_2 loadingState;
    public final J.U_2 enabledState;

    public MoviesAnalyticsLogger(J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cardState = mutableState;
        this.loadingState = mutableState2;
        this.enabledState = mutableState3;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        MoviesAnalyticsLogger logger = (MoviesAnalyticsLogger) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        logger.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MoviesAnalyticsLogger(this.cardState, this.loadingState, this.enabledState, continuation);
    }

    @Override
    public final Object g(Object obj) {
        j0.c_2.g0(obj);
        androidx.compose.ui.text.font.FontFamily textStyle = BrowseHelpers.arrowTextStyle;
        OnDemandCard videoCardVar = (OnDemandCard) this.cardState.getValue();
        // Both conditions are needed, so a set flag with no card still takes the reset branch.
        if (BrowseHelpers.isFlagSet(this.loadingState) && videoCardVar != null) {
            Selectors.selectedTab.l("Movies");
            Selectors.setDraftText(videoCardVar.title);
            String subtitle = videoCardVar.subtitle;
            // A missing subtitle, imageUrl or description is replaced by an empty string before
            // being passed on, so none of these three reach Selectors as null.
            if (subtitle == null) {
                subtitle = "";
            }
            Selectors.setSessionId(subtitle);
            String imageUrl = videoCardVar.imageUrl;
            if (imageUrl == null) {
                imageUrl = "";
            }
            Selectors.pairingCode.l(imageUrl);
            // clearDetails runs after the tab, title, subtitle and image have been set, and before
            // the metadata line and description are written.
            Selectors.clearDetails();
            String year = videoCardVar.year;
            // A value for which M4.s_2.a0 returns true is treated like null and left out of the
            // metadata line.
            if (year == null || M4.s_2.a0(year)) {
                year = null;
            }
            String duration = videoCardVar.duration;
            if (duration == null || M4.s_2.a0(duration)) {
                duration = null;
            }
            String rating = videoCardVar.rating;
            if (rating == null || M4.s_2.a0(rating)) {
                rating = null;
            }
            // filterNotNull keeps the surviving values in year, duration, rating order, and
            // r4.m_2.Z receives them with a two-space separator. For example, year "2001",
            // duration null and a rating "PG" that passes the check give the list ["2001", "PG"].
            String status = r4.m_2.Z(kotlin.collections.ArraysKt.filterNotNull(new String[]{year, duration, rating}), "  ", null, null, null, 62);
            Selectors.lastError.l(status);
            String description = videoCardVar.description;
            if (description == null) {
                description = "";
            }
            Selectors.statusMessage.l(description);
            // enabledState must hold a non-null Boolean, because unboxing on the next line throws
            // NullPointerException otherwise.
            Boolean value = (Boolean) this.enabledState.getValue();
            value.booleanValue();
            Selectors.isConnected.l(value);
        } else {
            Selectors.resetSyncTimes();
        }
        return q4.m_2.a;
    }
}
