/*
 * Holds the arguments of one renderTile call so the tile can be drawn again later: invoke takes a
 * Composer and hands the stored tile, flags, modifier and click callback to
 * CatalogItem.renderTile. The changed argument given to invoke is read as a Number and then
 * dropped.
 */
package app.home;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import catalog.CatalogItem;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import internal.LambdaImpl;
import androidx.compose.ui.Modifier;

public final class PremiumActionTileContent extends LambdaImpl implements SuspendFunction2 {
    public final PremiumActionTile tile;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean showIcon;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Flags captured from the original call; each rerun starts from these, not from the value
     * passed to invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public PremiumActionTileContent(PremiumActionTile tile, boolean enabled, boolean highlighted, boolean showIcon, Modifier modifier, Function0 onClick, int changedBits, int defaultBits) {
        super(2);
        this.tile = tile;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.showIcon = showIcon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before they go through ComposeUtils.Z; a stored 6
        // becomes 7, while 7 stays 7. defaultBits is forwarded unchanged.
        int updatedChangedBits = ComposeUtils.Z(this.changedBits | 1);
        CatalogItem.renderTile(this.tile, this.enabled, this.highlighted, this.showIcon, this.modifier, this.onClick, composer, updatedChangedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}
