/*
 * Click action for a tile at a fixed position. It stores that position as the tile index and moves
 * focus to the tile row. It then opens the tile through CatalogItem.openTile with the channel
 * list, screen args and tile count.
 */
package app.home;

import common.CatalogItem;

import app.theme.HomeScreenArgs;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ResetTilesAction extends Lambda implements Function0 {
    public final MutableState $focusArea$delegate;
    public final MutableIntState $tileIndex$delegate;
    public final List $channels;
    public final HomeScreenArgs $state;
    public final int $tileCount;
    public final int $value;

    public ResetTilesAction(int value, MutableIntState tileIndex, MutableState focusArea, List channels, HomeScreenArgs state, int tileCount) {
        super(0);
        this.$value = value;
        this.$tileIndex$delegate = tileIndex;
        this.$focusArea$delegate = focusArea;
        this.$channels = channels;
        this.$state = state;
        this.$tileCount = tileCount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index and focus are set before openTile runs, so both already point at this tile when it
        // opens; a value of 2 stores 2 and passes 2.
        this.$tileIndex$delegate.setIntValue(this.$value);
        this.$focusArea$delegate.setValue(FocusArea.TILES);
        CatalogItem.openTile(this.$channels, this.$state, this.$tileCount, this.$value);
        return Unit.INSTANCE;
    }
}
