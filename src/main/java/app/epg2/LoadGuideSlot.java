/*
 * Pushes one channel's guide details into the shared RemoteUiState holders when run as a coroutine
 * body. a0 builds a fresh instance through c with the caller's continuation and runs g on it, so
 * the captured constructor values are reused unchanged. g always sets selectedTab and remoteHost
 * first. With no channel in $recording it writes placeholder or cleared values and stops.
 * Otherwise it writes the channel name, a current-program label, the logo, a "DVR" or "Live" tag
 * and a list of ProgramEntry rows built from the channel's programs.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.live.Channel;
import app.live.Program;
import app.live.TimedProgram;
import app.remote.ProgramEntry;
import app.remote.RemoteUiState;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadGuideSlot extends w4.i_2 implements D4.e_2 {
    public final ChannelTimeline $recording;
    public final boolean $isTestInvite;
    public final Integer $pageIndex;
    public final TimedProgram $programAt;
    public final boolean $isPromo;
    public final J.N0_2 $channelLabel$delegate;

    /**
     * The super call gets 2 and the continuation. The other five values are stored unchanged so
     * that c can copy them into each new instance.
     */
    public LoadGuideSlot(ChannelTimeline channelTimeline, boolean z, Integer num, TimedProgram timedProgram, boolean z2, J.N0_2 animatedState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$recording = channelTimeline;
        this.$isTestInvite = z;
        this.$pageIndex = num;
        this.$programAt = timedProgram;
        this.$isPromo = z2;
        this.$channelLabel$delegate = animatedState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((LoadGuideSlot) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadGuideSlot(this.$recording, this.$isTestInvite, this.$pageIndex, this.$programAt, this.$isPromo, this.$channelLabel$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        kotlin.Unit unit = q4.m_2.a;
        // These two writes come before the channel check, so they apply on both the placeholder
        // path and the full path. A null label from $channelLabel$delegate becomes the empty
        // string.
        RemoteUiState.selectedTab.l("EPG");
        float f = Defaults.defaultValue;
        String str = (String) this.$channelLabel$delegate.getValue();
        String str2 = "";
        if (str == null) {
            str = "";
        }
        RemoteUiState.remoteHost.l(str);
        ChannelTimeline channelTimeline = this.$recording;
        Channel channel = channelTimeline != null ? channelTimeline.channel : null;
        // A null $recording and a timeline whose channel is null both take this path, which ends g
        // without building any program entries.
        if (channel == null) {
            boolean z = this.$isTestInvite;
            if (z) {
                RemoteUiState.setDraftText("SluiceBox smart remote");
                RemoteUiState.setSessionId("Internal test invite");
            } else {
                RemoteUiState.clearDraftText();
                RemoteUiState.clearSessionId();
            }
            RemoteUiState.clearPairingCode();
            // The same $isTestInvite flag chooses both the placeholder texts above and whether
            // lastError holds "Promo" or is cleared. The pairing code is cleared and
            // resetThemeMode runs in both cases.
            if (z) {
                RemoteUiState.lastError.l("Promo");
            } else {
                RemoteUiState.clearLastError();
            }
            RemoteUiState.resetThemeMode();
            return unit;
        }
        String str3 = channel.name;
        // A null name, or one for which the M4.s_2.a0 check holds, falls back to tvgName, with
        // null read as empty. If the check also holds for that result, the literal "Channel" is
        // used.
        if (str3 == null || M4.s_2.a0(str3)) {
            str3 = channel.tvgName;
            if (str3 == null) {
                str3 = "";
            }
            if (M4.s_2.a0(str3)) {
                str3 = "Channel";
            }
        }
        Integer num = this.$pageIndex;
        // A null $pageIndex counts as 0, and a negative index is raised to 0. The index is then
        // passed with channelTimeline.programs and the number 10 through the r4 helpers. Each
        // resulting TimedProgram becomes one ProgramEntry carrying its startMs, endMs and title.
        int startIndex = num != null ? num.intValue() : 0;
        Iterable take = r4.m_2.k0(r4.m_2.Q(startIndex >= 0 ? startIndex : 0, channelTimeline.programs), 10);
        ArrayList arrayList = new ArrayList(r4.o_2.F(take, 10));
        Iterator it = take.iterator();
        while (it.hasNext()) {
            TimedProgram timedProgram = (TimedProgram) it.next();
            String str4 = timedProgram.program.title;
            // Titles for which the same check holds are shown as "Program".
            if (M4.s_2.a0(str4)) {
                str4 = "Program";
            }
            arrayList.add(new ProgramEntry(timedProgram.startMs, timedProgram.endMs, str4));
        }
        RemoteUiState.setDraftText(str3);
        boolean z2 = this.$isPromo;
        String str5 = null;
        // A non-null title of $programAt.program that fails the check wins. Otherwise a true
        // $isPromo gives "Recording" and a false one gives "No listing".
        TimedProgram timedProgram2 = this.$programAt;
        if (timedProgram2 != null) {
            Program program2 = timedProgram2.program;
            if (program2 != null) {
                String str6 = program2.title;
                if (str6 != null && !M4.s_2.a0(str6)) {
                    str5 = str6;
                }
            }
        }
        if (str5 == null) {
            str5 = z2 ? "Recording" : "No listing";
        }
        RemoteUiState.setSessionId(str5);
        // The channel's logo (the status's logoUrl); a null logo becomes empty.
        RemoteUiState.pairingCode.l(channel.logo != null ? channel.logo : str2);
        // The same $isPromo flag that chose the fallback label also picks the "DVR" or "Live" tag.
        RemoteUiState.lastError.l(z2 ? "DVR" : "Live");
        RemoteUiState.themeMode.l(arrayList);
        return unit;
    }
}
