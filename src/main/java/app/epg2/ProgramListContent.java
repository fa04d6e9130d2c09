/*
 * Fills a LazyColumn with one row per program item. j registers items.size entries, taking their
 * keys and content types from IndexedItemLambda variants 14 and 15 over the same list. Each row's
 * content is a MovieDetailsUpdateLambda that carries the list, the enabled flag, the selected
 * keys, the lookup map, the time window, the four per-key maps, the highlight, selection and
 * expanded states, and the focus and scroll int states. All these values are captured at
 * construction, so a new list or map needs a new instance.
 */
package app.epg2;

import app.common.IndexedItemLambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProgramListContent extends E4.l_2 implements D4.c_2 {
        public final List items;
        public final boolean enabled;
        public final Set selectedKeys;
        public final Map lookup;
        /**
         * startMillis and endMillis are forwarded as a pair to the row lambda that every row
         * shares.
         */
        public final long startMillis;
        public final long endMillis;
        public final Map detailsByKey;
        public final Map imagesByKey;
        public final Map recordingsByKey;
        public final Map remindersByKey;
        public final J.N0_2 highlightState;
        public final J.N0_2 selectionState;
        public final J.U_2 expandedState;
        public final J.a0_2 focusedIndex;
        public final J.a0_2 scrollOffset;

        public ProgramListContent(List list, boolean z, Set set, Map map, long j, long j2, Map map2, Map map3, Map map4, Map map5, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.a0_2 indexState, J.a0_2 offsetState) {
                super(1);
                this.items = list;
                this.enabled = z;
                this.selectedKeys = set;
                this.lookup = map;
                this.startMillis = j;
                this.endMillis = j2;
                this.detailsByKey = map2;
                this.imagesByKey = map3;
                this.recordingsByKey = map4;
                this.remindersByKey = map5;
                this.highlightState = mutableState;
                this.selectionState = mutableState2;
                this.expandedState = mutableState3;
                this.focusedIndex = indexState;
                this.scrollOffset = offsetState;
        }

        @Override
        public final Object j(Object obj) {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                E4.k_2.f("$this$LazyColumn", listScope);
                List list = this.items;
                // An empty list registers zero rows, so the row lambda never runs.
                int size = list.size();
                // Keys and content types read the same list the row count came from, so the
                // indexes 0 to size minus 1 stay valid for all three.
                IndexedItemLambda keyLambda = new IndexedItemLambda(14, list);
                IndexedItemLambda contentTypeLambda = new IndexedItemLambda(15, list);
                J.N0_2 selection = this.selectionState;
                J.U_2 expanded = this.expandedState;
                boolean z = this.enabled;
                Set set = this.selectedKeys;
                Map map = this.lookup;
                long start = this.startMillis;
                long end = this.endMillis;
                Map map2 = this.detailsByKey;
                Map map3 = this.imagesByKey;
                Map map4 = this.recordingsByKey;
                Map map5 = this.remindersByKey;
                J.N0_2 highlight = this.highlightState;
                J.a0_2 indexState = this.focusedIndex;
                J.a0_2 offsetState = this.scrollOffset;
                MovieDetailsUpdateLambda movieDetailsUpdateLambda = new MovieDetailsUpdateLambda(list, z, set, map, start, end, map2, map3, map4, map5, highlight, selection, expanded, indexState, offsetState);
                listScope.items(size, keyLambda, contentTypeLambda, new R.b_2(-1091073711, true, movieDetailsUpdateLambda));
                return q4.m_2.a;
        }
}
