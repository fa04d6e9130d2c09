/*
 * Composable callback that redraws the channel grid when the Compose runtime invokes it with a
 * composer. It captures every argument of Defaults.renderChannelGrid at construction and forwards
 * them unchanged, except the changed flags, which are adjusted on each call. The Kotlin Lambda
 * superclass is built with arity 2, which matches the two-argument invoke.
 */
package app.epg2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelGridWrapper extends Lambda implements Function2 {
    public final PlayerState gridState;
    public final List channels;
    public final int selectedIndex;
    public final List programs;
    public final int rowCount;
    public final boolean isEnabled;
    public final androidx.compose.foundation.lazy.LazyListState contentColor;
    public final androidx.compose.foundation.lazy.LazyListState backgroundColor;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ChannelGridWrapper(PlayerState playerState, List list, int i, List list2, int i2, boolean z, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.lazy.LazyListState listState2, String str, androidx.compose.ui.Modifier modifier, int i3, int i4) {
        super(2);
        this.gridState = playerState;
        this.channels = list;
        this.selectedIndex = i;
        this.programs = list2;
        this.rowCount = i2;
        this.isEnabled = z;
        this.contentColor = listState;
        this.backgroundColor = listState2;
        this.title = str;
        this.modifier = modifier;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of the stored changed flags is set before the value goes through J.q_2.Z.
        // The stored field is never modified, so every recomposition starts from the same captured
        // flags.
        int iUpdateChangedFlags = J.q_2.Z(this.changedFlags | 1);
        String str = this.title;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The argument order must match Defaults.renderChannelGrid exactly. The composer and the
        // adjusted flags come after the captured values, and defaultFlags is passed through
        // untouched.
        Defaults.renderChannelGrid(this.gridState, this.channels, this.selectedIndex, this.programs, this.rowCount, this.isEnabled, this.contentColor, this.backgroundColor, str, modifier, composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
