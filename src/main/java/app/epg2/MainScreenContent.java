/*
 * Re-invokes ChannelGuideKt.MainScreen with everything it captured: the context, two view models,
 * the channel list, theme, layout and visibility flags, settings, focus target, subtitle and EPG
 * state, sort, analytics and refresh values, and the set of callbacks. As a two-argument function
 * it takes the Composer first and only casts the second argument to Number. All four flag words
 * pass through J.q_2.Z before the call, and only the first has bit 1 ORed in.
 */
package app.epg2;

import android.content.Context;

import app.settings.AppSettings;
import app.epg.EpgState;
import app.ondemand.SortOption;
import app.player.SubtitleMode;
import app.sync.ChannelViewModel;
import app.sync.EpgSettingsViewModel;
import app.sync.ManualDataRefreshState;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.ThemeDefinition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenContent extends Lambda implements Function2 {
    public final Context context;
    /**
     * Despite their names, epgRepository holds a ChannelViewModel and recordingRepository holds an
     * EpgSettingsViewModel. They are passed as MainScreen's second and third arguments.
     */
    public final ChannelViewModel epgRepository;
    public final EpgSettingsViewModel recordingRepository;
    public final List channels;
    public final ThemeDefinition theme;
    public final boolean isTablet;
    public final boolean isCompact;
    public final boolean showBanner;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showFavorites;
    public final boolean showSearch;
    public final boolean showDetails;
    public final AppSettings settings;
    public final FocusTarget focusTarget;
    public final boolean isSelectionMode;
    public final boolean isDark;
    public final SubtitleMode subtitleMode;
    public final EpgState epgState;
    public final boolean showDvr;
    public final boolean showSync;
    public final SortOption sortOption;
    public final AnalyticsContext analytics;
    public final ManualDataRefreshState refreshState;
    public final boolean isRefreshing;
    public final Function1 onChannelClick;
    public final Function0 onSearch;
    public final Function0 onSettings;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onSync;
    public final Function0 onDismiss;
    public final Function0 onFavorites;
    public final Function0 onDvr;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Every argument is stored as given, with no null checks, so a null reaches MainScreen
     * unchanged when invoke runs.
     */
    public MainScreenContent(Context context, ChannelViewModel epgRepository, EpgSettingsViewModel recordingRepository, List channels, ThemeDefinition theme, boolean isTablet, boolean isCompact, boolean showBanner, boolean showHeader, boolean showFooter, boolean showFavorites, boolean showSearch, boolean showDetails, AppSettings settings, FocusTarget focusTarget, boolean isSelectionMode, boolean isDark, SubtitleMode subtitleMode, EpgState epgState, boolean showDvr, boolean showSync, SortOption sortOption, AnalyticsContext analytics, ManualDataRefreshState refreshState, boolean isRefreshing, Function1 onChannelClick, Function0 onSearch, Function0 onSettings, Function0 onBack, Function0 onRefresh, Function0 onSync, Function0 onDismiss, Function0 onFavorites, Function0 onDvr, int changed, int changed1, int changed2, int changed3) {
        super(2);
        this.context = context;
        this.epgRepository = epgRepository;
        this.recordingRepository = recordingRepository;
        this.channels = channels;
        this.theme = theme;
        this.isTablet = isTablet;
        this.isCompact = isCompact;
        this.showBanner = showBanner;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showFavorites = showFavorites;
        this.showSearch = showSearch;
        this.showDetails = showDetails;
        this.settings = settings;
        this.focusTarget = focusTarget;
        this.isSelectionMode = isSelectionMode;
        this.isDark = isDark;
        this.subtitleMode = subtitleMode;
        this.epgState = epgState;
        this.showDvr = showDvr;
        this.showSync = showSync;
        this.sortOption = sortOption;
        this.analytics = analytics;
        this.refreshState = refreshState;
        this.isRefreshing = isRefreshing;
        this.onChannelClick = onChannelClick;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSync = onSync;
        this.onDismiss = onDismiss;
        this.onFavorites = onFavorites;
        this.onDvr = onDvr;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The argument order here must follow MainScreen's parameter list exactly. Many neighbours
        // share a type, such as the run of booleans from isTablet to showDetails and the eight
        // Function0 callbacks. A swap among them still compiles but wires the wrong flag or
        // callback.
        ChannelGuideKt.MainScreen(this.context, this.epgRepository, this.recordingRepository, this.channels, this.theme, this.isTablet, this.isCompact, this.showBanner, this.showHeader, this.showFooter, this.showFavorites, this.showSearch, this.showDetails, this.settings, this.focusTarget, this.isSelectionMode, this.isDark, this.subtitleMode, this.epgState, this.showDvr, this.showSync, this.sortOption, this.analytics, this.refreshState, this.isRefreshing, this.onChannelClick, this.onSearch, this.onSettings, this.onBack, this.onRefresh, this.onSync, this.onDismiss, this.onFavorites, this.onDvr, (androidx.compose.runtime.Composer) obj, J.q_2.Z(this.changed | 1), J.q_2.Z(this.changed1), J.q_2.Z(this.changed2), J.q_2.Z(this.changed3));
        return Unit.INSTANCE;
    }
}
