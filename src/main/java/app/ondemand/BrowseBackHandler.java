/*
 * Bundles one screen's state holders, lists, coroutine scope, grid state and map so that a single
 * no-argument call to o() can hand them all to a MatchComposables routine. The two constructors
 * fill the same fields in different orders and set kind, which o() uses to pick the routine; two
 * fields hold differently typed values depending on which constructor ran. The kind 1 branch
 * applies its own 200 ms uptime gap check before dispatching, while the kind 0 branch forwards
 * every call.
 */
package app.ondemand;

import android.os.SystemClock;

import app.channels2.MatchComposables;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BrowseBackHandler extends E4.i_2 implements D4.a_2 {
    /**
     * Fixed by the constructor: 1 for the form whose second argument is an ArrayList, 0 for the
     * form that takes an IntegratedOnDemandGroup; o() treats any value other than 0 like 1.
     */
    public final int kind;
    public final J.a0_2 lastBackTime;
    public final J.U_2 firstState;
    public final List firstList;
    public final J.U_2 secondState;
    /**
     * Holds an IntegratedOnDemandGroup when kind is 0 and a J.Z_2 when kind is 1; the constructor
     * fixes this pairing and the casts in o() rely on it.
     */
    public final Object groupOrIndex;
    public final J.Z_2 firstIndex;
    public final J.U_2 thirdState;
    public final List secondList;
    public final J.Z_2 secondIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a D4.a_2 when kind is 1 and a J.U_2 when kind is 0, paired with kind the same way as
     * groupOrIndex.
     */
    public final Object stateOrCallback;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final Map map;

    public BrowseBackHandler(J.a0_2 mutableLongState, ArrayList arrayList, D4.a_2 function0, J.U_2 mutableState, J.U_2 mutableState2, J.Z_2 mutableIntState, J.Z_2 mutableIntState2, J.U_2 mutableState3, List list, J.Z_2 mutableIntState3, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Map map) {
        // The superclass gets a name and a JVM method descriptor whose thirteen parameter types
        // follow this constructor's parameters in order.
        super(0, E4.j_2.class, "handleBackNavigationOnce", "OtherGuysSeriesEpisodesScreen$handleBackNavigationOnce(Landroidx/compose/runtime/MutableLongState;Ljava/util/List;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/lazy/grid/LazyGridState;Ljava/util/Map;)V", 0);
        this.kind = 1;
        this.lastBackTime = mutableLongState;
        this.firstList = arrayList;
        this.stateOrCallback = function0;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.firstIndex = mutableIntState;
        this.secondIndex = mutableIntState2;
        this.thirdState = mutableState3;
        this.secondList = list;
        this.groupOrIndex = mutableIntState3;
        this.scope = coroutineScope;
        this.gridState = gridState;
        this.map = map;
    }

    public BrowseBackHandler(J.a0_2 mutableLongState, J.U_2 mutableState, List list, J.U_2 mutableState2, IntegratedOnDemandGroup integratedOnDemandGroup, J.Z_2 mutableIntState, J.U_2 mutableState3, List list2, J.Z_2 mutableIntState2, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState4, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Map map) {
        super(0, E4.j_2.class, "handleBrowseBackOnce", "OtherGuysOnDemandBrowseScreen$handleBrowseBackOnce(Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Landroidx/compose/runtime/MutableState;Ldev/sluice/sluicebox/ui/ondemand/IntegratedOnDemandGroup;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/grid/LazyGridState;Ljava/util/Map;)V", 0);
        this.kind = 0;
        this.lastBackTime = mutableLongState;
        this.firstState = mutableState;
        this.firstList = list;
        this.secondState = mutableState2;
        this.groupOrIndex = integratedOnDemandGroup;
        this.firstIndex = mutableIntState;
        this.thirdState = mutableState3;
        this.secondList = list2;
        this.secondIndex = mutableIntState2;
        this.scope = coroutineScope;
        this.stateOrCallback = mutableState4;
        this.gridState = gridState;
        this.map = map;
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 0:
                // No timing check happens here; every captured value goes to
                // MatchComposables.throttleStateUpdate, with the two kind-dependent fields cast to
                // the types the kind 0 constructor stored.
                MatchComposables.throttleStateUpdate(lastBackTime, firstState, firstList, secondState, (IntegratedOnDemandGroup) groupOrIndex, firstIndex, thirdState, secondList, secondIndex, scope, (J.U_2) stateOrCallback, gridState, map);
                return q4.m_2.a;
            default:
                long ekUptimeMillis = SystemClock.uptimeMillis();
                // Dispatches only when at least 200 ms of uptime separate now from the value
                // lastBackTime.k() returns; with k() at 1000 and now at 1150 the call does
                // nothing, while at 1200 the gap is exactly 200 and it proceeds.
                if (ekUptimeMillis - lastBackTime.k() >= 200) {
                    lastBackTime.l(ekUptimeMillis);
                    // The argument order differs from the field layout: firstList and the callback
                    // come first, and groupOrIndex, cast back to J.Z_2, follows secondList.
                    MatchComposables.dispatchGroupState(firstList, (D4.a_2) stateOrCallback, firstState, secondState, firstIndex, secondIndex, thirdState, secondList, (J.Z_2) groupOrIndex, scope, gridState, map);
                }
                return q4.m_2.a;
        }
    }
}
