/*
 * A two-argument callback that re-invokes Defaults.ScreenPreview with a stored snapshot of its
 * inputs: the expanded flag, scale, channel, current and next programs, recording, time and
 * modifier. a0 takes the Composer as its first argument and unboxes and ignores the second. It
 * passes the stored changed flags, with bit 1 set, through J.q_2.Z, together with the stored
 * default flags.
 */
package app.epg2;

import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;

public final class ScreenPreviewContent extends E4.l_2 implements D4.e_2 {
        /**
         * Taken from the last constructor argument. Every value leads to the same
         * Defaults.ScreenPreview call, because both switch arms pass identical arguments.
         */
        public final int kind;
        public final boolean expanded;
        public final float scale;
        public final Channel channel;
        public final TimedProgram currentProgram;
        public final TimedProgram nextProgram;
        public final DvrRecording recording;
        public final long timeMillis;
        public final androidx.compose.ui.Modifier modifier;
        public final int changed;
        public final int defaultFlags;

        /**
         * The argument order differs from the field order: i is changed, i2 is defaultFlags and i3
         * is kind.
         */
        public ScreenPreviewContent(boolean z, float f, Channel channel, TimedProgram timedProgram, TimedProgram timedProgram2, DvrRecording dvrRecording, long j, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
                super(2);
                this.kind = i3;
                this.expanded = z;
                this.scale = f;
                this.channel = channel;
                this.currentProgram = timedProgram;
                this.nextProgram = timedProgram2;
                this.recording = dvrRecording;
                this.timeMillis = j;
                this.modifier = modifier;
                this.changed = i;
                this.defaultFlags = i2;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                switch (this.kind) {
                        case 0:
                                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                                ((Number) obj2).intValue();
                                // Example: a stored changed of 4 becomes 5 before J.q_2.Z is
                                // applied.
                                int i = J.q_2.Z(this.changed | 1);
                                int i2 = this.defaultFlags;
                                Defaults.ScreenPreview(this.expanded, this.scale, this.channel, this.currentProgram, this.nextProgram, this.recording, this.timeMillis, this.modifier, composer, i, i2);
                                break;
                        default:
                                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                                ((Number) obj2).intValue();
                                int i3 = J.q_2.Z(this.changed | 1);
                                int i4 = this.defaultFlags;
                                Defaults.ScreenPreview(this.expanded, this.scale, this.channel, this.currentProgram, this.nextProgram, this.recording, this.timeMillis, this.modifier, composer2, i3, i4);
                                break;
                }
                return q4.m_2.a;
        }
}
