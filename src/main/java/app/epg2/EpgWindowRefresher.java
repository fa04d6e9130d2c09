/*
 * One-argument callback that takes a reason string and, when the guide is neither manual nor
 * paused and $currentWindow holds no value, rebuilds the visible two-hour window from the current
 * clock. It rounds the time down with GuideTimeUtils, clamps it against $lastRefreshMillis, stores
 * the refresh time and window start in shared long states, and reports the window to the
 * ChannelViewModel. It then stamps the navigation state with the same time, marks the window
 * loaded and logs a timing event tagged with the reason and selected group. If any condition
 * fails, nothing changes.
 */
package app.epg2;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;

import app.live.Channel;
import app.sync.ChannelViewModel;
import app.theme.AnalyticsContext;

import epg.navigation.NavigationState;
import epg.navigation.ProgramLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgWindowRefresher extends Lambda implements Function1 {
    public final State $analyticsContext;
    public final ChannelViewModel $epgRepository;
    public final MutableState<Channel> $currentWindow;
    public final boolean $isPaused;
    public final Long $lastRefreshMillis;
    public final MutableState<NavigationState> $navigationState;
    public final MutableLongState $refreshTimeMillis;
    public final State $selectedGroup;
    public final MutableState<Boolean> $windowLoaded;
    public final MutableLongState $windowStartMillis;
    public final boolean $isManual;

    public EpgWindowRefresher(boolean isManual, boolean isPaused, ChannelViewModel epgRepository, ParcelableSnapshotMutableState currentWindow, Long lastRefreshMillis, MutableLongState refreshTimeMillis, MutableLongState windowStartMillis, ParcelableSnapshotMutableState windowLoaded, MutableState navigationState, MutableState analyticsContext, MutableState selectedGroup) {
        super(1);
        this.$isManual = isManual;
        this.$isPaused = isPaused;
        this.$epgRepository = epgRepository;
        this.$currentWindow = currentWindow;
        this.$lastRefreshMillis = lastRefreshMillis;
        this.$refreshTimeMillis = refreshTimeMillis;
        this.$windowStartMillis = windowStartMillis;
        this.$windowLoaded = windowLoaded;
        this.$navigationState = navigationState;
        this.$analyticsContext = analyticsContext;
        this.$selectedGroup = selectedGroup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String reason = (String) obj;
        // All three conditions must hold; a manual or paused guide, or one where a current window
        // value already exists, returns Unit without touching any state or logging.
        if (!this.$isManual && !this.$isPaused && this.$currentWindow.getValue() == null) {
            // One clock reading is reused for the refresh-time state, the recorded window and the
            // navigation state, so all three carry the same instant.
            long timeMs = System.currentTimeMillis();
            long alignedStart = GuideTimeUtils.roundDownToHalfHour(timeMs);
            long windowStart = GuideTimeUtils.clampToEpgWindow(alignedStart, this.$lastRefreshMillis, null);
            this.$refreshTimeMillis.setLongValue(timeMs);
            // The window-start state is written only when the clamped start differs from the
            // stored one, so an unchanged start causes no write.
            if (windowStart != this.$windowStartMillis.getLongValue()) {
                ChannelGuideKt.updateLastRefresh(this.$windowStartMillis, windowStart);
            }
            // The visible window spans two hours from its start
            long windowEnd = windowStart + 7200000L;
            // With a window start of 10:30 the end passed here is 12:30, since 7,200,000 ms is 2 ×
            // 60 × 60 × 1000.
            this.$epgRepository.recordWindow(timeMs, windowStart, windowEnd);
            MutableState<NavigationState> navigationState = this.$navigationState;
            // The navigation state is replaced with a copy of its current value built through
            // copy$default, which receives timeMs along with fixed arguments.
            navigationState.setValue(NavigationState.copy$default(navigationState.getValue(), null, 0, 0, timeMs, 7));
            ChannelGuideKt.setBooleanState(this.$windowLoaded, true);
            AnalyticsContext analyticsContext = (AnalyticsContext) this.$analyticsContext.getValue();
            StringBuilder message = new StringBuilder().append("reason=").append(reason).append(" group=");
            String group = (String) this.$selectedGroup.getValue();
            // A missing group is logged as an empty value, so the message ends "group=" instead of
            // containing the text null.
            if (group == null) {
                group = "";
            }
            // The event is logged with 0L as its value, the analytics context read from state, and
            // a message such as "reason=X group=Y".
            ProgramLookup.logTiming("EPG_CURRENT_WINDOW_REFRESH_MS", 0L, analyticsContext, message.append(group).toString());
        }
        return Unit.INSTANCE;
    }
}
