/*
 * Replays a BrowseHelpers.buildPageSection call with a given Composer, so the section can be drawn
 * again with exactly the arguments it first received. The constructor stores every argument,
 * including the callbacks, the BrowseOrigin, the Modifier and four trailing ints, and invoke
 * passes them back in the same order. From invoke's own arguments only the Composer is used.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sync.OnDemandCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ThemedDetailRenderer extends Lambda implements Function2 {
    public final OnDemandCard header;
    public final String title;
    public final List items;
    public final boolean focused;
    public final int index;
    public final boolean enabled;
    public final String subtitle;
    public final String caption;
    public final float scale;
    public final Function1 onClickA;
    public final Function1 onClickB;
    public final List rows;
    public final Function2 onLongClick;
    public final Function0 onChange;
    public final Function2 onFocus;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 onHide;
    public final Function2 onDismiss;
    public final Function3 bounds;
    public final Function1 onSubmit;
    public final Function0 onRetry;
    public final Function1 onPress;
    public final int layoutFlags;
    public final BrowseOrigin theme;
    public final Function2 onMore;
    public final Modifier modifier;
    public final int paddingA;
    public final int paddingB;
    public final int paddingC;
    public final int paddingD;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first stored word gets bit 0 set before updateChangedFlags, the second and third go
        // through updateChangedFlags as stored, and paddingD is passed without it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.paddingA | 1);
        int j = RecomposeScopeImplKt.updateChangedFlags(this.paddingB);
        int i = this.paddingD;
        // The argument order must match buildPageSection's parameter list exactly, because every
        // field is a positional copy of a constructor argument.
        BrowseHelpers.buildPageSection(this.header, this.title, this.items, this.focused, this.index, this.enabled, this.subtitle, this.caption, this.scale, this.onClickA, this.onClickB, this.rows, this.onLongClick, this.onChange, this.onFocus, this.onAction, this.onSelect, this.onHide, this.onDismiss, this.bounds, this.onSubmit, this.onRetry, this.onPress, this.layoutFlags, this.theme, this.onMore, this.modifier, composer, changed, j, RecomposeScopeImplKt.updateChangedFlags(this.paddingC), i);
        return Unit.INSTANCE;
    }

    /**
     * Parameters are stored in position under different field names: itemType becomes title, title
     * becomes subtitle, poster becomes caption and onFocusLost becomes onRetry. Renaming on either
     * side must keep the positions aligned.
     */
    public ThemedDetailRenderer(OnDemandCard originalItem, String itemType, List items, boolean isPushed, int horizontalPadding, boolean showTitle, String title, String poster, float height, Function1 onClickA, Function1 onBack, List headerActions, Function2 onLongClick, Function0 onChange, Function2 onFocus, Function1 onAction, Function1 onSelect, Function1 onHide, Function2 onDismiss, Function3 bounds, Function1 onSubmit, Function0 onFocusLost, Function1 onPress, int layoutFlags, BrowseOrigin theme, Function2 onMore, Modifier modifier, int paddingA, int paddingB, int paddingC, int paddingD) {
        super(2);
        this.header = originalItem;
        this.title = itemType;
        this.items = items;
        this.focused = isPushed;
        this.index = horizontalPadding;
        this.enabled = showTitle;
        this.subtitle = title;
        this.caption = poster;
        this.scale = height;
        this.onClickA = onClickA;
        this.onClickB = onBack;
        this.rows = headerActions;
        this.onLongClick = onLongClick;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.bounds = bounds;
        this.onSubmit = onSubmit;
        this.onRetry = onFocusLost;
        this.onPress = onPress;
        this.layoutFlags = layoutFlags;
        this.theme = theme;
        this.onMore = onMore;
        this.modifier = modifier;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.paddingC = paddingC;
        this.paddingD = paddingD;
    }
}
