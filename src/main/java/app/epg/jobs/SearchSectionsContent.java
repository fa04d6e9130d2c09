/*
 * Composable list item that renders the movie or the series result section from the current
 * SearchResultsState. kind 0 reads the vod list, and kind 1 or any other value reads the series
 * list. Each branch builds a SearchResultsRefFunction and a MediaItemClick with the same kind and
 * remembers a RestoreStateUpdater keyed on two held states. It then calls
 * CursorUtil.MediaResultsSection with the list and callbacks in that kind's argument slots.
 */
package app.epg.jobs;

import J.N0_2;
import J.U_2;
import androidx.compose.runtime.Composer;
import app.channels2.CursorUtil;
import app.phone.checkout.RestoreStateUpdater;
import app.sync.SearchResultsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.util.List;

public final class SearchSectionsContent extends Lambda implements Function3 {
    /**
     * The same value is passed to SearchResultsRefFunction and MediaItemClick. MediaItemClick
     * casts items to VodSearchItem for 0 and to SeriesSearchItem otherwise, which keeps it in step
     * with the list read here.
     */
    public final int kind;
    /**
     * leftState and rightState are the two states the RestoreStateUpdater is built from; a change
     * in either one rebuilds it.
     */
    public final U_2 leftState;
    public final U_2 rightState;
    public final N0_2 results;
    public final androidx.navigation.NavHostController listState;
    public final Context context;
    /**
     * These five states go unchanged and in this order to MediaItemClick, which stores them as its
     * open, focus, play, favorite and remind states.
     */
    public final U_2 playAction;
    public final U_2 infoAction;
    public final U_2 favAction;
    public final U_2 scopeState;
    public final U_2 selectedState;

    public SearchSectionsContent(U_2 mutableState, U_2 mutableState2, N0_2 animatedState, androidx.navigation.NavHostController navHostController, Context context, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5, U_2 mutableState6, U_2 mutableState7, int index) {
        super(3);
        this.kind = index;
        this.leftState = mutableState;
        this.rightState = mutableState2;
        this.results = animatedState;
        this.listState = navHostController;
        this.context = context;
        this.playAction = mutableState3;
        this.infoAction = mutableState4;
        this.favAction = mutableState5;
        this.scopeState = mutableState6;
        this.selectedState = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skips when the masked flags equal 16 and the composer is skipping, so the
                // previous section is kept.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    U_2 mutableState = this.leftState;
                    U_2 mutableState2 = this.rightState;
                    N0_2 animatedState = this.results;
                    androidx.navigation.NavHostController navHostController = this.listState;
                    Context context = this.context;
                    U_2 mutableState3 = this.playAction;
                    U_2 mutableState4 = this.infoAction;
                    U_2 mutableState5 = this.favAction;
                    U_2 mutableState6 = this.scopeState;
                    U_2 mutableState7 = this.selectedState;
                    // Read from the state on each composition. SearchResultsList hands this block
                    // over only if the vod list was non-empty when it built the column.
                    List list = ((SearchResultsState) animatedState.getValue()).vod;
                    SearchResultsRefFunction searchResultsRefFunction = new SearchResultsRefFunction(navHostController, 0);
                    MediaItemClick mediaItemClick = new MediaItemClick(context, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, 0);
                    composer.startReplaceableGroup(1230702264);
                    boolean g = composer.changed(mutableState) | composer.changed(mutableState2);
                    Object remembered = composer.rememberedValue();
                    // Rebuilt when either state changed or when nothing has been remembered yet
                    // (J.l_2.a). Movies use updater variant 4 and series use 5 in the branch
                    // below.
                    if (g || remembered == J.l_2.a) {
                        remembered = new RestoreStateUpdater(mutableState, mutableState2, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    // Movies fill the first slot with the list, the third with the ref function
                    // and the fifth with the click handler, leaving the series slots null. 8 and
                    // 42 are the fixed flag values for this call.
                    CursorUtil.MediaResultsSection(list, null, searchResultsRefFunction, null, mediaItemClick, null, (Function1) remembered, composer, 8, 42);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    U_2 mutableState8 = this.leftState;
                    U_2 mutableState9 = this.rightState;
                    N0_2 animatedState2 = this.results;
                    androidx.navigation.NavHostController navHostController2 = this.listState;
                    Context context2 = this.context;
                    U_2 mutableState10 = this.playAction;
                    U_2 mutableState11 = this.infoAction;
                    U_2 mutableState12 = this.favAction;
                    U_2 mutableState13 = this.scopeState;
                    U_2 mutableState14 = this.selectedState;
                    List list2 = ((SearchResultsState) animatedState2.getValue()).series;
                    SearchResultsRefFunction searchResultsRefFunction2 = new SearchResultsRefFunction(navHostController2, 1);
                    MediaItemClick mediaItemClick2 = new MediaItemClick(context2, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, 1);
                    composer2.startReplaceableGroup(1230703261);
                    boolean g2 = composer2.changed(mutableState8) | composer2.changed(mutableState9);
                    Object remembered2 = composer2.rememberedValue();
                    if (g2 || remembered2 == J.l_2.a) {
                        remembered2 = new RestoreStateUpdater(mutableState8, mutableState9, 5);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceableGroup();
                    // Mirrors the movie call: list in the second slot, ref function in the fourth,
                    // click handler in the sixth, movie slots null, with 64 and 21 as the fixed
                    // flag values.
                    CursorUtil.MediaResultsSection(null, list2, null, searchResultsRefFunction2, null, mediaItemClick2, (Function1) remembered2, composer2, 64, 21);
                }
                return Unit.INSTANCE;
        }
    }
}
