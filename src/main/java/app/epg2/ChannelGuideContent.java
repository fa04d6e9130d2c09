/*
 * Captures every argument of one ChannelGuideKt.ChannelGuide call so that the composable can be
 * invoked again with identical inputs. a0 replays that call on whichever composer it is given and
 * returns the shared unit value. The constructor takes its parameters in the same order as
 * ChannelGuide does, followed by the two change-flag words.
 */
package app.epg2;

import app.channel.ChannelTimeline;

import java.util.List;
import java.util.Map;

public final class ChannelGuideContent extends E4.l_2 implements D4.e_2 {
    public final List channelList;
    /**
     * Change-flag words recorded at construction; a0 passes values derived from these, not its own
     * changed argument, to ChannelGuide.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final long currentTime;
    public final long endTime;
    public final List favourites;
    public final List groupList;
    public final List hiddenChannels;
    public final ChannelTimeline guideState;
    public final long lastUpdate;
    public final Map progressByChannel;
    public final boolean showLogo;
    public final boolean showProgress;
    public final boolean showSettings;
    public final boolean showTimeBar;
    public final long startTime;

    public ChannelGuideContent(ChannelTimeline guideState, boolean showLogo, boolean showTimeBar, boolean showProgress, Map progressByChannel, boolean showSettings, long startTime, long endTime, long currentTime, long lastUpdate, List channelList, List groupList, List favourites, List hiddenChannels, int changedFlags, int changedFlags2) {
        super(2);
        this.guideState = guideState;
        this.showLogo = showLogo;
        this.showTimeBar = showTimeBar;
        this.showProgress = showProgress;
        this.progressByChannel = progressByChannel;
        this.showSettings = showSettings;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.lastUpdate = lastUpdate;
        this.channelList = channelList;
        this.groupList = groupList;
        this.favourites = favourites;
        this.hiddenChannels = hiddenChannels;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first word has its lowest bit set before going through J.q_2.Z; the second goes
        // through as stored. For example, a stored first word of 6 becomes 7 on its way into Z.
        int changed = J.q_2.Z(this.changedFlags | 1);
        int changed2 = J.q_2.Z(this.changedFlags2);
        // ChannelGuide receives the same list, map and timeline references held in these fields,
        // so changes made to those objects after construction are seen when the call is replayed.
        ChannelGuideKt.ChannelGuide(this.guideState, this.showLogo, this.showTimeBar, this.showProgress, this.progressByChannel, this.showSettings, this.startTime, this.endTime, this.currentTime, this.lastUpdate, this.channelList, this.groupList, this.favourites, this.hiddenChannels, composer, changed, changed2);
        return q4.m_2.a;
    }
}
