/*
 * Analytics listener that, when its e callback delivers a Format, rebuilds the video format info
 * and writes it into the state it was given; every other callback is empty. VideoFormatEffect
 * pairs it with a kind 0 PlaybackEventListener that writes into that same state, so format and
 * size changes both refresh one value.
 */
package app.player;

import J.U_2;

import androidx.media3.exoplayer.ExoPlayer;


public final class FormatChangeListener implements w1.b_2 {
    public final U_2 formatState;
    public final ExoPlayer player;

    public FormatChangeListener(ExoPlayer player, U_2 formatState) {
        this.player = player;
        this.formatState = formatState;
    }

    @Override
    public final void a(androidx.media3.common.VideoSize videoSize) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(o1.K_2 value) {
    }

    @Override
    public final void d(androidx.media3.exoplayer.source.MediaLoadData value) {
    }

    @Override
    public final void e(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.Format format) {
        E4.k_2.f("eventTime", eventTime);
        E4.k_2.f("format", format);
        // Mask 8 keeps the delivered format and reads the current video size from the player, so
        // the published value pairs the new format with the live size.
        VideoFormatEffect.publishVideoFormat(this.player, this.formatState, format, null, 8);
    }

    @Override
    public final void f(v1.f_2 value) {
    }

    @Override
    public final void g(androidx.media3.common.Player player, androidx.media3.exoplayer.analytics.AnalyticsListener.Events events) {
    }

    @Override
    public final void h(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.MediaLoadData value) {
    }

    @Override
    public final void i(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int count, long elapsed) {
    }
}
