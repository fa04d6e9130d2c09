/*
 * FlowCollector that applies emitted values to a ChannelViewModel's state, with kind choosing how
 * each value is read. Depending on kind, it turns content counts into has-content flags, reacts to
 * a readiness Pair, reloads content after a change signal, or stores a record count. When
 * readiness is false it clears started and pendingLoad, which is what lets InitOnceStarter start a
 * load again.
 */
package app.sync;

import app.live.ProgramRefreshToken;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final ChannelViewModel owner;

    public StateCollector(ChannelViewModel channelViewModel, int i) {
        this.kind = i;
        this.owner = channelViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Triple triple = (Triple) obj;
                int intValue = ((Number) triple.getFirst()).intValue();
                int intValue2 = ((Number) triple.getSecond()).intValue();
                int intValue3 = ((Number) triple.getThird()).intValue();
                // Each flag is true only for a strictly positive count; Triple(0, 12, 3) sets
                // hasSeasons to false and the other two to true.
                this.owner.hasSeasons.setValue(Boolean.valueOf(intValue > 0));
                this.owner.hasLiveChannels.setValue(Boolean.valueOf(intValue2 > 0));
                this.owner.hasVodItems.setValue(Boolean.valueOf(intValue3 > 0));
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                ChannelViewModel channelViewModel = this.owner;
                channelViewModel.isReady.setValue((Boolean) pair.getFirst());
                // refreshAll runs on every true emission unless the view model is released.
                // readyFlag and the initial_data_ready preference are set only on the first such
                // emission, and apply writes in the background.
                if (((Boolean) pair.getFirst()).booleanValue() && !channelViewModel.released) {
                    channelViewModel.refreshAll();
                    MutableStateFlow readyFlag = channelViewModel.readyFlag;
                    if (!((Boolean) readyFlag.getValue()).booleanValue()) {
                        readyFlag.setValue(Boolean.TRUE);
                        channelViewModel.prefs.edit().putBoolean("initial_data_ready", true).apply();
                    }
                } else {
                    channelViewModel.started = false;
                    channelViewModel.pendingLoad.setValue(null);
                }
                return Unit.INSTANCE;
            case 2:
                Pair pair2 = (Pair) obj;
                int intValue4 = ((Number) pair2.getFirst()).intValue();
                ProgramRefreshToken programRefreshToken = (ProgramRefreshToken) pair2.getSecond();
                // A reload happens only when the count and the token's programCount are both
                // positive and the view model is not released. The same reason string goes to the
                // log and to reloadContent.
                if (intValue4 > 0 && programRefreshToken.programCount > 0) {
                    ChannelViewModel channelViewModel2 = this.owner;
                    if (!channelViewModel2.released) {
                        channelViewModel2.logDebug("database content changed");
                        channelViewModel2.reloadContent("database content changed");
                    }
                }
                return Unit.INSTANCE;
            default:
                int count = ((Number) obj).intValue();
                this.owner.recordCount.setValue(new Integer(count));
                return Unit.INSTANCE;
        }
    }
}
