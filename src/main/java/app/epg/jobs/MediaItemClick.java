/*
 * Single-argument callback that opens a tapped search result. kind 0 treats the argument as a
 * VodSearchItem, and kind 1 or any other value treats it as a SeriesSearchItem. Both paths wrap
 * the item in a SearchMediaTarget and pass it, with the context and the five held states, to
 * CursorUtil.openSearchResult.
 */
package app.epg.jobs;

import J.U_2;
import app.channels2.CursorUtil;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class MediaItemClick extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. It must match the item type the caller passes, because the cast
     * throws ClassCastException otherwise.
     */
    public final int kind;
    public final Context context;
    public final U_2 onOpen;
    public final U_2 onFocus;
    public final U_2 onPlay;
    public final U_2 onFavorite;
    public final U_2 onRemind;

    public MediaItemClick(Context context, U_2 mutableState, U_2 mutableState2, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5, int index) {
        super(1);
        this.kind = index;
        this.context = context;
        this.onOpen = mutableState;
        this.onFocus = mutableState2;
        this.onPlay = mutableState3;
        this.onFavorite = mutableState4;
        this.onRemind = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VodSearchItem item = (VodSearchItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Movie targets carry the item in the second argument and leave the series slot
                // null.
                CursorUtil.openSearchResult(this.context, this.onOpen, this.onFocus, this.onPlay, this.onFavorite, this.onRemind, new SearchMediaTarget(BuiltInCatalog.MOVIE, item, null, 4), true);
                return Unit.INSTANCE;
            default:
                SeriesSearchItem item2 = (SeriesSearchItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Series targets carry the item in the third argument and leave the movie slot
                // null. Both branches pass true as the final flag.
                CursorUtil.openSearchResult(this.context, this.onOpen, this.onFocus, this.onPlay, this.onFavorite, this.onRemind, new SearchMediaTarget(BuiltInCatalog.SERIES, null, item2, 2), true);
                return Unit.INSTANCE;
        }
    }
}
