/*
 * A two-argument callback that re-invokes Defaults.PlayerOverlay with a fixed snapshot of its
 * inputs. The snapshot holds the player, the visibility and fullscreen flags, the titles, the
 * current and previous channels, the current and next programs, the recording, the UI state, the
 * theme, the actions, the time and the modifier. a0 takes the Composer as its first argument and
 * unboxes and ignores the numeric second argument. It then forwards the stored changed,
 * changedHigh and default flags along with the snapshot.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;
import app.overlay.OverlayActions;

public final class PlayerOverlayContent extends E4.l_2 implements D4.e_2 {
        public final ExoPlayer player;
        public final boolean overlayVisible;
        public final String title;
        public final boolean fullscreen;
        public final Channel channel;
        public final String subtitle;
        public final Channel previousChannel;
        public final TimedProgram currentProgram;
        public final TimedProgram nextProgram;
        public final DvrRecording recording;
        public final PlaybackUiState uiState;
        public final ThemeVariant theme;
        public final OverlayActions actions;
        /**
         * Captured once at construction, so each a0 call redraws with this same time value rather
         * than a fresh one.
         */
        public final long timeMillis;
        public final androidx.compose.ui.Modifier modifier;
        /**
         * changed and changedHigh are two flag words for the one call, while defaultFlags is
         * passed through unchanged.
         */
        public final int changed;
        public final int changedHigh;
        public final int defaultFlags;

        public PlayerOverlayContent(ExoPlayer exoPlayer, boolean z, String str, boolean z2, Channel channel, String str2, Channel channel2, TimedProgram timedProgram, TimedProgram timedProgram2, DvrRecording dvrRecording, PlaybackUiState playbackUiState, ThemeVariant themeVariant, OverlayActions overlayActions, long j, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
                super(2);
                this.player = exoPlayer;
                this.overlayVisible = z;
                this.title = str;
                this.fullscreen = z2;
                this.channel = channel;
                this.subtitle = str2;
                this.previousChannel = channel2;
                this.currentProgram = timedProgram;
                this.nextProgram = timedProgram2;
                this.recording = dvrRecording;
                this.uiState = playbackUiState;
                this.theme = themeVariant;
                this.actions = overlayActions;
                this.timeMillis = j;
                this.modifier = modifier;
                this.changed = i;
                this.changedHigh = i2;
                this.defaultFlags = i3;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Only the low word gets bit 1 ORed in before J.q_2.Z, and changedHigh goes
                // through J.q_2.Z as stored. Example: a stored changed of 6 becomes 7 before the
                // call.
                int i = J.q_2.Z(this.changed | 1);
                int i2 = J.q_2.Z(this.changedHigh);
                androidx.compose.ui.Modifier modifier = this.modifier;
                int i3 = this.defaultFlags;
                Defaults.PlayerOverlay(this.player, this.overlayVisible, this.title, this.fullscreen, this.channel, this.subtitle, this.previousChannel, this.currentProgram, this.nextProgram, this.recording, this.uiState, this.theme, this.actions, this.timeMillis, modifier, composer, i, i2, i3);
                return q4.m_2.a;
        }
}
