/*
 * Stores every argument of one MatchComposables.vodGuideScreen call, together with four change
 * masks and a defaults mask, and replays that call each time a0 is given a Composer. The
 * constructor fills the final fields once and a0 only reads them, so each replay draws the screen
 * from the same inputs, with only the Composer coming from the caller. a0 passes the captured
 * values back in the constructor's order, puts the Composer after the sort-menu modifier and
 * before the masks, and sets the lowest bit of the first change mask on the way.
 */
package app.ondemand;

import app.live.ContentType;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;
import app.channels2.MatchComposables;

import java.util.List;

public final class ContentScreenInvoker extends E4.l_2 implements D4.e_2 {
    public final ThemeDefinition $data;
    public final String $contentTypeLabel;
    public final OnDemandCard $itemId;
    public final ContentType $type;
    /**
     * $items is a raw List, so nothing here checks its element type; it reaches vodGuideScreen
     * unchanged.
     */
    public final List $items;
    public final boolean $isLoading;
    /**
     * $items2 has type VodOrganizerData, not List like $items, and has its own argument slot in
     * the screen call.
     */
    public final VodOrganizerData $items2;
    /**
     * The callback fields are stored by reference and passed on uncalled; this class never invokes
     * any of them itself.
     */
    public final D4.c_2 $onLetter;
    public final D4.a_2 $onBack;
    public final boolean $showHeader;
    public final String $titleRowHeight;
    public final String $typeRowHeight;
    public final D4.c_2 $onClick;
    public final D4.c_2 $onShare;
    public final D4.e_2 $onLongPress;
    public final D4.c_2 $onPlay;
    public final D4.c_2 $onResume;
    public final D4.c_2 $onDownload;
    public final D4.c_2 $onAddToList;
    public final D4.a_2 $onRefresh;
    public final D4.a_2 $onRetry;
    public final D4.a_2 $onDismiss;
    public final D4.c_2 $onSortSelected;
    public final D4.e_2 $onItemClick;
    public final D4.e_2 $onItemLongClick;
    /**
     * No range check is made on $columns, so zero or negative values reach the screen as given.
     */
    public final int $columns;
    public final String $browseGroupTitle;
    public final String $browseCoverUrl;
    public final boolean $showBadge;
    public final D4.e_2 $sortOptionState;
    public final androidx.compose.ui.Modifier $sortMenuModifier;
    /**
     * The four $$changed masks go through J.q_2.Z in a0 before reaching the screen, while
     * $$default is passed exactly as stored.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$default;

    /**
     * Parameters must come in the same order a0 later forwards them; swapping two of the same
     * type, such as the String fields or the many D4.c_2 callbacks, still compiles but wires them
     * into the wrong screen slots.
     */
    public ContentScreenInvoker(ThemeDefinition data,
                                String contentTypeLabel,
                                OnDemandCard itemId,
                                ContentType type,
                                List items,
                                boolean isLoading,
                                VodOrganizerData items2,
                                D4.c_2 onLetter,
                                D4.a_2 onBack,
                                boolean showHeader,
                                String titleRowHeight,
                                String typeRowHeight,
                                D4.c_2 onClick,
                                D4.c_2 onShare,
                                D4.e_2 onLongPress,
                                D4.c_2 onPlay,
                                D4.c_2 onResume,
                                D4.c_2 onDownload,
                                D4.c_2 onAddToList,
                                D4.a_2 onRefresh,
                                D4.a_2 onRetry,
                                D4.a_2 onDismiss,
                                D4.c_2 onSortSelected,
                                D4.e_2 onItemClick,
                                D4.e_2 onItemLongClick,
                                int columns,
                                String browseGroupTitle,
                                String browseCoverUrl,
                                boolean showBadge,
                                D4.e_2 sortOptionState,
                                androidx.compose.ui.Modifier sortMenuModifier,
                                int changed,
                                int changed1,
                                int changed2,
                                int changed3,
                                int defaults) {
        // Passes 2 to the superclass, the same count as the two arguments a0 takes.
        super(2);
        this.$data = data;
        this.$contentTypeLabel = contentTypeLabel;
        this.$itemId = itemId;
        this.$type = type;
        this.$items = items;
        this.$isLoading = isLoading;
        this.$items2 = items2;
        this.$onLetter = onLetter;
        this.$onBack = onBack;
        this.$showHeader = showHeader;
        this.$titleRowHeight = titleRowHeight;
        this.$typeRowHeight = typeRowHeight;
        this.$onClick = onClick;
        this.$onShare = onShare;
        this.$onLongPress = onLongPress;
        this.$onPlay = onPlay;
        this.$onResume = onResume;
        this.$onDownload = onDownload;
        this.$onAddToList = onAddToList;
        this.$onRefresh = onRefresh;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$onSortSelected = onSortSelected;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$columns = columns;
        this.$browseGroupTitle = browseGroupTitle;
        this.$browseCoverUrl = browseCoverUrl;
        this.$showBadge = showBadge;
        this.$sortOptionState = sortOptionState;
        this.$sortMenuModifier = sortMenuModifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$default = defaults;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, whose int value is then
        // discarded; either cast fails with ClassCastException before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0 of the first mask only: a stored $$changed of 0b0110 reaches J.q_2.Z
        // as 0b0111, while the other three masks go in untouched.
        int changedFlags = J.q_2.Z(this.$$changed | 1);
        int changedFlags1 = J.q_2.Z(this.$$changed1);
        int changedFlags2 = J.q_2.Z(this.$$changed2);
        int changedFlags3 = J.q_2.Z(this.$$changed3);
        D4.e_2 sortOptionState = this.$sortOptionState;
        androidx.compose.ui.Modifier sortMenuModifier = this.$sortMenuModifier;
        // The captured values go back in constructor order, followed by the Composer, the four
        // converted masks and finally $$default.
        MatchComposables.vodGuideScreen(
                this.$data,
                this.$contentTypeLabel,
                this.$itemId,
                this.$type,
                this.$items,
                this.$isLoading,
                this.$items2,
                this.$onLetter,
                this.$onBack,
                this.$showHeader,
                this.$titleRowHeight,
                this.$typeRowHeight,
                this.$onClick,
                this.$onShare,
                this.$onLongPress,
                this.$onPlay,
                this.$onResume,
                this.$onDownload,
                this.$onAddToList,
                this.$onRefresh,
                this.$onRetry,
                this.$onDismiss,
                this.$onSortSelected,
                this.$onItemClick,
                this.$onItemLongClick,
                this.$columns,
                this.$browseGroupTitle,
                this.$browseCoverUrl,
                this.$showBadge,
                sortOptionState,
                sortMenuModifier,
                composer,
                changedFlags,
                changedFlags1,
                changedFlags2,
                changedFlags3,
                this.$$default
        );
        // Returns q4.m_2.a whatever the screen call does, so callers get no result from the drawn
        // screen.
        return q4.m_2.a;
    }
}
