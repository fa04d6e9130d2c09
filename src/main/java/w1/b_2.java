package w1;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * The analytics listener that the project's format listener implements under short names. Only
 * the video input format callback is acted on, so only it is handed on from media3's
 * AnalyticsListener; the other callbacks are left empty and receive nothing.
 */
public interface b_2 extends AnalyticsListener {
    void a(VideoSize videoSize);

    void b(int value);

    void c(o1.K_2 value);

    void d(MediaLoadData value);

    void e(AnalyticsListener.EventTime eventTime, Format format);

    void f(v1.f_2 value);

    void g(Player player, AnalyticsListener.Events events);

    void h(AnalyticsListener.EventTime eventTime, MediaLoadData value);

    void i(AnalyticsListener.EventTime eventTime, int count, long elapsed);

    @Override
    default void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        e(eventTime, format);
    }
}
