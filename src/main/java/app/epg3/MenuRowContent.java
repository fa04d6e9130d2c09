/*
 * Draws one row of a menu list: each call reads the current ThemeDefinition from the composition
 * and passes the stored row data and that theme's palette to a new GroupItemContent, which
 * composes the row.
 */
package app.epg3;

import androidx.compose.runtime.Composer;

import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** One row of SluiceMenu's list: GroupItemContent drawn with the current theme's palette. */
public final class MenuRowContent extends Lambda implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final boolean isRetro50s;
    public final boolean isOtherGuysEpg;
    public final D4.c_2 onItemClick;

    public MenuRowContent(List items, int selectedIndex, boolean isRetro50s, boolean isOtherGuysEpg, D4.c_2 onItemClick) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isRetro50s = isRetro50s;
        this.isOtherGuysEpg = isOtherGuysEpg;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object p3, Object changed) {
        Composer composer = (Composer) p3;
        // The theme is read on every invocation, so a row drawn under a different ThemeHost value
        // gets that palette; p3 must be the active Composer, or the cast fails.
        ThemeDefinition theme = (ThemeDefinition) composer.consume(ThemeHost.cachedContent);
        return new GroupItemContent(this.items, this.selectedIndex, this.isRetro50s, this.isOtherGuysEpg, theme.palette, this.onItemClick).invoke(scope, index, composer, changed);
    }
}
