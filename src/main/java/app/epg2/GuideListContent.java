/*
 * Fills a lazy list with one item per entry of items. Keys and content types come from MultiLambda
 * instances tagged 17 and 18 over that same list. Each item is rendered by a ProgramRowItem that
 * carries the focused index, time window, current time, step, now-line flag and column count.
 * These values are copied into ProgramRowItem on every invoke, so changing them requires a new
 * GuideListContent.
 */
package app.epg2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.MultiLambda;

public final class GuideListContent extends Lambda implements Function1 {
    public final List items;
    public final int focusedIndex;
    public final long startMs;
    public final long endMs;
    public final long nowMs;
    public final long stepMs;
    public final boolean showNowLine;
    public final int columnCount;

    public GuideListContent(List items, int focusedIndex, long startMs, long endMs, long nowMs, long stepMs, boolean showNowLine, int columnCount) {
        super(1);
        this.items = items;
        this.focusedIndex = focusedIndex;
        this.startMs = startMs;
        this.endMs = endMs;
        this.nowMs = nowMs;
        this.stepMs = stepMs;
        this.showNowLine = showNowLine;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope listScope = (LazyListScope) scopeArg;
        List items = this.items;
        // The item count is taken from the list once. ProgramRowItem indexes into the same list,
        // so every index the lazy list hands it falls in 0..size-1.
        int size = items.size();
        MultiLambda keyLambda = new MultiLambda(17, items);
        MultiLambda contentTypeLambda = new MultiLambda(18, items);

        long nowMs = this.nowMs;
        long stepMs = this.stepMs;
        int focusedIndex = this.focusedIndex;
        long startMs = this.startMs;
        long endMs = this.endMs;
        boolean showNowLine = this.showNowLine;
        int columnCount = this.columnCount;
        ProgramRowItem rowItem = new ProgramRowItem(items, focusedIndex, startMs, endMs, nowMs, stepMs, showNowLine, columnCount);
        // rowItem is wrapped as a tracked composable lambda, which the lazy list calls with the
        // item scope, index, composer and changed flags.
        listScope.items(size, keyLambda, contentTypeLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, rowItem));
        return Unit.INSTANCE;
    }
}
