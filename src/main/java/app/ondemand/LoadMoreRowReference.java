/*
 * Requests more items for one row keyed by a String. j looks up that row's OnDemandRowPageState in
 * the Map held by $isSearchActive and acts only when the entry exists, hasMore is true and
 * isLoading is false. It then puts a copy made by copy$default(state, 0, true, 7) into a newly
 * built map and stores that map. Next it hands a job to N4.C_2.t with $coroutineScope:
 * RefreshEpgCacheJob for classId 0, LoadMoreSeriesRowJob for any other value. The job receives the
 * Context, the key, the state as it was before the update, $lastAutoLoadSyncTime and the row-state
 * holder.
 */
package app.ondemand;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadMoreRowReference extends E4.i_2 implements D4.c_2 {
    public final int $r8$classId;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final J.U_2 $isSearchActive;
    public final Context $focusRow;
    public final J.U_2 $lastAutoLoadSyncTime;

    public LoadMoreRowReference(kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 isSearchActive, Context context, J.U_2 lastAutoLoadSyncTime, int classId) {
        // classId 1 selects the series name and signature passed to E4.i_2; any other value
        // selects the movie ones.
        super(1,
                E4.j_2.class,
                classId == 1 ? "loadMoreSeriesRow" : "loadMoreMovieRow",
                classId == 1 ? "ModernSeriesOnDemandScreen$loadMoreSeriesRow(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V" : "ModernMovieOnDemandScreen$loadMoreMovieRow(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V",
                0);
        this.$r8$classId = classId;
        this.$coroutineScope = coroutineScope;
        this.$isSearchActive = isSearchActive;
        this.$focusRow = context;
        this.$lastAutoLoadSyncTime = lastAutoLoadSyncTime;
    }

    @Override
    public final Object j(Object rowId) {
        switch (this.$r8$classId) {
            case 0: {
                String rowKey = (String) rowId;
                E4.k_2.f("p0", rowKey);
                J.U_2 rowStates = this.$isSearchActive;
                OnDemandRowPageState onDemandRowPageState = (OnDemandRowPageState) ((Map) rowStates.getValue()).get(rowKey);
                // A key with no entry, a row with hasMore false, or a row whose isLoading is true
                // returns without touching any state or building a job.
                if (onDemandRowPageState != null && onDemandRowPageState.hasMore && !onDemandRowPageState.isLoading) {
                    Map value = (Map) rowStates.getValue();
                    OnDemandRowPageState loadingState = OnDemandRowPageState.copy$default(onDemandRowPageState, 0, true, 7);
                    E4.k_2.f("<this>", value);
                    Map newStates;
                    // A fresh map is built rather than mutating the current one, so the holder
                    // receives a new object on setValue. An empty map yields an immutable
                    // single-entry map. Otherwise a LinkedHashMap copy keeps the existing key
                    // order, and put overwrites the row in its current position.
                    if (value.isEmpty()) {
                        newStates = Collections.singletonMap(rowKey, loadingState);
                    } else {
                        AbstractMap mutableStates = new LinkedHashMap<>(value);
                        mutableStates.put(rowKey, loadingState);
                        newStates = mutableStates;
                    }
                    rowStates.setValue(newStates);
                    // The job receives onDemandRowPageState, the entry read before the update, not
                    // loadingState.
                    RefreshEpgCacheJob loadMoreMovieRow = new RefreshEpgCacheJob(this.$focusRow, rowKey, onDemandRowPageState, this.$lastAutoLoadSyncTime, rowStates, null);
                    N4.C_2.t(this.$coroutineScope, null, 0, loadMoreMovieRow, 3);
                }
                return q4.m_2.a;
            }
            default: {
                String rowKey = (String) rowId;
                E4.k_2.f("p0", rowKey);
                J.U_2 rowStates = this.$isSearchActive;
                OnDemandRowPageState onDemandRowPageState = (OnDemandRowPageState) ((Map) rowStates.getValue()).get(rowKey);
                if (onDemandRowPageState != null && onDemandRowPageState.hasMore && !onDemandRowPageState.isLoading) {
                    Map value = (Map) rowStates.getValue();
                    OnDemandRowPageState loadingState = OnDemandRowPageState.copy$default(onDemandRowPageState, 0, true, 7);
                    E4.k_2.f("<this>", value);
                    Map newStates;
                    if (value.isEmpty()) {
                        newStates = Collections.singletonMap(rowKey, loadingState);
                    } else {
                        AbstractMap mutableStates = new LinkedHashMap<>(value);
                        mutableStates.put(rowKey, loadingState);
                        newStates = mutableStates;
                    }
                    rowStates.setValue(newStates);
                    LoadMoreSeriesRowJob loadMoreSeriesRow = new LoadMoreSeriesRowJob(this.$focusRow, rowKey, onDemandRowPageState, this.$lastAutoLoadSyncTime, rowStates, null);
                    // Same as case 0 except for the job type handed on.
                    N4.C_2.t(this.$coroutineScope, null, 0, loadMoreSeriesRow, 3);
                }
                return q4.m_2.a;
            }
        }
    }
}
