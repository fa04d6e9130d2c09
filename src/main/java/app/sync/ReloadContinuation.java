/*
 * Keeps the state of a suspended ChannelViewModel.reloadSettings call. The playlist config, the
 * favorites store, a Mutex and a second model reference are held in fields between suspensions. g
 * records the resumed value, sets the top bit of label and re-enters reloadSettings on the bound
 * model with itself.
 */
package app.sync;

import app.playlist.FavoritesStore;
import app.playlist.PlaylistConfig;

public final class ReloadContinuation extends w4.c_2 {
    public ChannelViewModel viewModel2;
    public Object result;
    public int label;
    public PlaylistConfig source;
    public FavoritesStore settings;
    public final ChannelViewModel viewModel;
    public kotlinx.coroutines.sync.Mutex collector;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reloadSettings(this);
    }

    public ReloadContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }
}
