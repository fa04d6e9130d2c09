/*
 * Requests the next page of rails. o reads the OnDemandRailPageState in $railState and acts only
 * when hasMore is true and isLoading is false. In that case it stores a copy marked loading and
 * hands a new job to N4.C_2.t along with $coroutineScope. classId 0 builds a MergeUpdateJob and
 * any other value a CategoryRefresher; both receive the pre-update state, the Context, $railState
 * and two more state holders. While isLoading stays true, further calls return without building a
 * job.
 */
package app.ondemand;

import android.content.Context;

public final class LoadMoreRailsReference extends E4.i_2 implements D4.a_2 {
    public final int $r8$classId;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final J.U_2 $railState;
    public final Context $focusIndex;
    public final J.U_2 $isLoading;
    public final J.U_2 $nextPageToken;

    public LoadMoreRailsReference(kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 railState, Context context, J.U_2 isLoading, J.U_2 nextPageToken, int classId) {
        // The name and signature strings passed to E4.i_2 depend on classId: 1 selects the series
        // entries, any other value the movie entries.
        super(0,
                E4.j_2.class,
                classId == 1 ? "loadMoreSeriesRails" : "loadMoreMovieRails",
                classId == 1 ? "ModernSeriesOnDemandScreen$loadMoreSeriesRails(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "ModernMovieOnDemandScreen$loadMoreMovieRails(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.$r8$classId = classId;
        this.$coroutineScope = coroutineScope;
        this.$railState = railState;
        this.$focusIndex = context;
        this.$isLoading = isLoading;
        this.$nextPageToken = nextPageToken;
    }

    @Override
    public final Object o() {
        switch (this.$r8$classId) {
            case 0: {
                J.U_2 railState = this.$railState;
                OnDemandRailPageState value = (OnDemandRailPageState) railState.getValue();
                if (value.hasMore && !value.isLoading) {
                    // Mask 7 sets bits 2 and 4, so groups, nextGroupIndex and hasMore are kept
                    // from value and only isLoading becomes true; the 0 and false arguments are
                    // not used.
                    railState.setValue(OnDemandRailPageState.copy$default(value, 0, false, true, 7));
                    // The job gets value, the snapshot taken before the loading flag was written,
                    // so it sees isLoading false.
                    MergeUpdateJob loadMoreMovieRails = new MergeUpdateJob(value, this.$focusIndex, railState, this.$isLoading, this.$nextPageToken, null);
                    N4.C_2.t(this.$coroutineScope, null, 0, loadMoreMovieRails, 3);
                }
                return q4.m_2.a;
            }
            default: {
                J.U_2 railState = this.$railState;
                OnDemandRailPageState value = (OnDemandRailPageState) railState.getValue();
                if (value.hasMore && !value.isLoading) {
                    railState.setValue(OnDemandRailPageState.copy$default(value, 0, false, true, 7));
                    CategoryRefresher loadMoreSeriesRails = new CategoryRefresher(value, this.$focusIndex, railState, this.$isLoading, this.$nextPageToken, null);
                    N4.C_2.t(this.$coroutineScope, null, 0, loadMoreSeriesRails, 3);
                }
                return q4.m_2.a;
            }
        }
    }
}
