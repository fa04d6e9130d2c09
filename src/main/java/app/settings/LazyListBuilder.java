/*
 * Describes the contents of a LazyColumn when invoked with its LazyListScope. In order, it adds a
 * first block, a block for the selected profile, an optional title block, an optional header text
 * block, one row per entry in itemsState, and an empty-list block when that list is empty. The
 * constructor only stores the states, callbacks and flags it is given. invoke hands subsets of
 * them to ListItemContent, ScreenContentLambda, ValueLambda, SelectableItemContent and
 * BrowseListItems, each wrapped in a ComposableLambda with a fixed key. The order of the calls in
 * invoke is the order of the blocks in the column.
 */
package app.settings;

import q4.Unit;
import android.content.Context;

import app.playlist.PlaylistSourceProfile;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.backup.drive.BrowseListItems;
import app.playback.LazyListLambda;
import E4.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder extends Preconditions.LambdaImpl implements Function1 {
    /**
     * Gates only the header text block. The first block built from ListItemContent is added
     * whatever this flag is.
     */
    public final boolean showHeader;
    /**
     * Passed to ListItemContent, and to SelectableItemContent as its isLocked flag; there, true
     * leaves out the three edit chips on every row.
     */
    public final boolean showFooter;
    public final FocusRequester filterTag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean isCompact;
    public final Context context;
    /**
     * Must hold a List. invoke reads it twice: once for the row count and row content, and once
     * for the empty check.
     */
    public final MutableState itemsState;
    public final MutableState titleState;
    public final MutableState sortState;
    public final MutableState groupState;
    public final MutableState sectionState;
    public final MutableState pinnedState;
    public final MutableState hiddenState;
    public final MutableState archivedState;
    public final MutableState mutedState;
    public final MutableState loadingState;
    public final MutableState blockedState;
    public final MutableState reportedState;
    public final MutableState openState;
    public final MutableState emptyState;
    public final PlaylistSourceProfile selectedItem;
    public final MutableState editState;
    public final MutableState subtitleState;
    public final ThemePalette colors;
    public final String headerText;
    /**
     * Given to SelectableItemContent as selectedKey. The row whose profile id equals this string
     * gets footerTag as its select chip's focus requester.
     */
    public final String footerText;
    public final FocusRequester footerTag;
    public final MutableState labelState;
    public final ChannelViewModel callbacks;
    public final MutableState selectedState;
    public final Function0 onEmptyAction;

    /**
     * No argument is checked here, so a value of the wrong type only shows up as a failed cast
     * when invoke runs.
     */
    public LazyListBuilder(final boolean showHeader, final boolean showFooter, final FocusRequester filterTag, final Function0 primaryAction, final Function0 secondaryAction, final boolean isCompact, final Context context, final MutableState itemsState, final MutableState titleState, final MutableState sortState, final MutableState groupState, final MutableState sectionState, final MutableState pinnedState, final MutableState hiddenState, final MutableState archivedState, final MutableState mutedState, final MutableState loadingState, final MutableState blockedState, final MutableState reportedState, final MutableState openState, final MutableState emptyState, final PlaylistSourceProfile selectedItem, final MutableState editState, final MutableState subtitleState, final ThemePalette colors, final String headerText, final String footerText, final FocusRequester footerTag, final MutableState labelState, final ChannelViewModel callbacks, final MutableState selectedState, final Function0 onEmptyAction) {
        // The 1 matches the single LazyListScope argument of Function1.invoke.
        super(1);
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.filterTag = filterTag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.isCompact = isCompact;
        this.context = context;
        this.itemsState = itemsState;
        this.titleState = titleState;
        this.sortState = sortState;
        this.groupState = groupState;
        this.sectionState = sectionState;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.archivedState = archivedState;
        this.mutedState = mutedState;
        this.loadingState = loadingState;
        this.blockedState = blockedState;
        this.reportedState = reportedState;
        this.openState = openState;
        this.emptyState = emptyState;
        this.selectedItem = selectedItem;
        this.editState = editState;
        this.subtitleState = subtitleState;
        this.colors = colors;
        this.headerText = headerText;
        this.footerText = footerText;
        this.footerTag = footerTag;
        this.labelState = labelState;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
        this.onEmptyAction = onEmptyAction;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        final LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.f("$this$LazyColumn", scope);
        // ListItemContent receives showFooter, not showHeader, along with the filter tag, both
        // actions and most of the states.
        ListItemContent headerContent = new ListItemContent(this.showFooter, this.filterTag, this.primaryAction, this.secondaryAction, this.isCompact, this.context, this.itemsState, this.titleState, this.sortState, this.groupState, this.sectionState, this.pinnedState, this.hiddenState, this.archivedState, this.mutedState, this.loadingState, this.blockedState, this.reportedState, this.openState, this.emptyState);
        ComposeNode.q(scope, null, new ComposableLambda(1440217163, true, headerContent), 3);
        // subtitleState must be a J.N0_2 at runtime, or this cast throws ClassCastException before
        // any later block is added.
        app.epg2.ScreenContentLambda selectedContent = new app.epg2.ScreenContentLambda(this.selectedItem, this.editState, (J.N0_2) this.subtitleState, 2);
        ComposeNode.q(scope, null, new ComposableLambda(-1118258892, true, selectedContent), 3);
        float cardWidth = AboutScreenKt.CardWidth;
        MutableState titleState = this.titleState;
        String title = (String) titleState.getValue();
        ThemePalette colors = this.colors;
        // The title block is added only when the title is not null and StringsKt.a0 returns false
        // for it. A null title skips the block without calling a0.
        if (title != null && !StringsKt.a0(title)) {
            ValueLambda titleContent = new ValueLambda(colors, 4, titleState);
            ComposeNode.q(scope, null, new ComposableLambda(986332816, true, titleContent), 3);
        }

        if (this.showHeader) {
            String headerText = this.headerText;
            // Built like the title block, but with 5 instead of 4 as the second argument and a
            // plain String instead of the state.
            ValueLambda headerTextContent = new ValueLambda(colors, 5, headerText);
            ComposeNode.q(scope, null, new ComposableLambda(785547833, true, headerTextContent), 3);
        }

        MutableState itemsState = this.itemsState;
        List items = (List) itemsState.getValue();
        // The row count comes from this one snapshot of the list, and keys and contentTypes
        // capture the same list, so all three agree during this pass. With three profiles,
        // items(3, ...) calls SelectableItemContent for indexes 0, 1 and 2.
        int size = items.size();
        LazyListLambda keys = new LazyListLambda(7, items);
        LazyListLambda contentTypes = new LazyListLambda(8, items);
        // Gets the same list snapshot and indexes it with items.get, so the count passed to
        // scope.items must come from this list.
        SelectableItemContent itemContent = new SelectableItemContent(items, this.colors, this.footerText, this.footerTag, this.showFooter, this.context, this.labelState, this.callbacks, this.titleState, this.itemsState, this.sortState, this.sectionState, this.groupState, this.blockedState, this.pinnedState, this.hiddenState, this.archivedState, this.mutedState, this.loadingState, this.reportedState, this.openState, this.selectedState, this.emptyState, this.onEmptyAction);
        scope.items(size, keys, contentTypes, new ComposableLambda(-632812321, true, itemContent));
        // Reads the state again instead of reusing items. An empty list yields zero rows followed
        // by the BrowseListItems block.
        if (((List) itemsState.getValue()).isEmpty()) {
            BrowseListItems emptyContent = new BrowseListItems(colors, 3);
            ComposeNode.q(scope, null, new ComposableLambda(2017679128, true, emptyContent), 3);
        }

        return Unit.a;
    }
}
