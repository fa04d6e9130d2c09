/*
 * Maps a TimedProgram to recording information for the channel of the held ChannelTimeline. It
 * builds a key from that channel's id and the program with Defaults.programKeyForChannel and looks
 * it up in programsByKey. Mode 0 returns Defaults.toRecordingState of the found DvrRecording, or
 * of null when no entry exists. Any other mode returns E4.Intrinsics.areEqual of the found
 * recording's status, or of null, against "recording".
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.live.DvrRecording;
import app.live.TimedProgram;
import java.util.Map;

public final class ProgramStatusLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Map programsByKey;
    public final ChannelTimeline viewModel;

    /**
     * mode comes last and picks the branch for every call; only 0 has its own branch.
     */
    public ProgramStatusLambda(Map map, ChannelTimeline channelTimeline, int i) {
        super(1);
        this.mode = i;
        this.programsByKey = map;
        this.viewModel = channelTimeline;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        TimedProgram timedProgram = (TimedProgram) obj;
        switch (i) {
            case 0:
                E4.Intrinsics.f("timed", timedProgram);
                // The key depends on viewModel.channel.id, so one map can hold entries for many
                // channels without clashes between their programs.
                DvrRecording dvrRecording = (DvrRecording) this.programsByKey.get(Defaults.programKeyForChannel(this.viewModel.channel.id, timedProgram));
                return Defaults.toRecordingState(dvrRecording);
            default:
                E4.Intrinsics.f("timed", timedProgram);
                DvrRecording dvrRecording2 = (DvrRecording) this.programsByKey.get(Defaults.programKeyForChannel(this.viewModel.channel.id, timedProgram));
                return E4.Intrinsics.areEqual(dvrRecording2 != null ? dvrRecording2.status : null, "recording");
        }
    }
}
