/*
 * Runs one of two click handlers, chosen by mode, which the constructor used sets. Mode 0 opens
 * the row menu only when nothing is expanded, no menu is open, the view is TILES and the actions
 * counter is zero; it then preselects a row and resets the toggle. Mode 1 works through player
 * state one step per call: it first resolves or clears a track selection, then closes an open
 * player after saving its position, then clears the sort-mode card, and only as a last step flips
 * the toggled flag. Both modes return Unit.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import Preconditions.LambdaImpl;
import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import app.ondemand.BrowseHelpers;
import ondemand.ManualSelection;
import app.ondemand.SelectionInfo;
import app.ondemand.Tracks;
import app.live.DvrStatus;
import app.sync.GuideViewModel;
import app.sync.OnDemandCard;

/**
 * Two-mode action. listener is a MutableIntState in mode 0 but a GuideViewModel in mode 1, and
 * player is a MutableState in mode 0 but an ExoPlayer in mode 1.
 */
public final class ChannelRowAction extends LambdaImpl implements Function0 {
    /**
     * 0 or 1, fixed by the constructor; invoke treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final MutableState isExpanded;
    public final MutableState menuOpen;
    public final MutableState viewMode;
    public final MutableIntState actions;
    public final MutableState sortMode;
    public final Object listener;
    public final MutableState toggled;
    public final Object player;

    /**
     * Mode 0 constructor: the second MutableIntState is stored in listener and the last
     * MutableState in player, which is why invoke casts them back to those types.
     */
    public ChannelRowAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableState mutableState4, MutableIntState mutableIntState2, MutableState mutableState5, MutableState mutableState6) {
        super(0);
        this.mode = 0;
        this.isExpanded = mutableState;
        this.menuOpen = mutableState2;
        this.viewMode = mutableState3;
        this.actions = mutableIntState;
        this.sortMode = mutableState4;
        this.listener = mutableIntState2;
        this.toggled = mutableState5;
        this.player = mutableState6;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!((Boolean) this.isExpanded.getValue()).booleanValue() && !Catalog.CatalogItem.isMenuOpen(this.menuOpen) && ((ViewMode) this.viewMode.getValue()) == ViewMode.TILES && this.actions.getIntValue() == 0) {
                    this.menuOpen.setValue(Boolean.TRUE);
                    // Row index 0 is preselected when sortMode holds MOST_WATCHED, otherwise index
                    // 1.
                    Catalog.CatalogItem.setSelectedRow(((StorageStatus) this.sortMode.getValue()) == StorageStatus.MOST_WATCHED ? 0 : 1, (MutableIntState) this.listener);
                    Catalog.CatalogItem.setToggled(this.toggled, false);
                    ((MutableState) this.player).setValue("Live row actions");
                }
                return Unit.INSTANCE;
            default:
                SelectionInfo selectionInfo = (SelectionInfo) this.isExpanded.getValue();
                boolean z = selectionInfo instanceof Tracks;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                if (z || (selectionInfo instanceof ManualSelection)) {
                    // Track index passed to selectTracks: Tracks with trackType 1 gives 0, any
                    // other Tracks gives 1, and ManualSelection gives 2; for example, trackType 2
                    // maps to 1.
                    int i = z ? ((Tracks) selectionInfo).trackType == 1 ? 0 : 1 : selectionInfo instanceof ManualSelection ? 2 : 0;
                    // The result of selectTracks replaces the selection, so the next call may land
                    // in a different branch.
                    this.isExpanded.setValue(DvrStatus.selectTracks(exoPlayer, i));
                } else if (selectionInfo != null) {
                    this.isExpanded.setValue(null);
                } else if (BrowseHelpers.readFlag2(this.menuOpen)) {
                    // Saving comes first because the steps below stop the player and clear its
                    // media items.
                    BrowseHelpers.savePlaybackPosition((OnDemandCard) this.viewMode.getValue(), exoPlayer, (GuideViewModel) this.listener, false);
                    Utilities.DensityUtils.setIntValue(1, this.actions);
                    this.menuOpen.setValue(Boolean.FALSE);
                    this.viewMode.setValue(null);
                    ExoPlayer playerHandle = (ExoPlayer) exoPlayer;
                    playerHandle.setPlayWhenReady(false);
                    playerHandle.stop();
                    ((ExoPlayer) exoPlayer).clearMediaItems();
                } else {
                    // Only reached when there is no selection and readFlag2 is false: a non-null
                    // card in sortMode is cleared first, and the toggle flips only when that card
                    // is already null.
                    MutableState mutableState = this.sortMode;
                    if (((OnDemandCard) mutableState.getValue()) != null) {
                        mutableState.setValue(null);
                    } else {
                        MutableState mutableState2 = this.toggled;
                        mutableState2.setValue(((Boolean) mutableState2.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ChannelRowAction(ExoPlayer exoPlayer, GuideViewModel contentRepository, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableState mutableState4, MutableState mutableState5) {
        super(0);
        this.mode = 1;
        this.player = exoPlayer;
        this.listener = contentRepository;
        this.isExpanded = mutableState;
        this.menuOpen = mutableState2;
        this.viewMode = mutableState3;
        this.actions = mutableIntState;
        this.sortMode = mutableState4;
        this.toggled = mutableState5;
    }
}
