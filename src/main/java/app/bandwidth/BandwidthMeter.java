package app.bandwidth;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher;
import app.collect.ListIndexState;

/**
 * Bandwidth state that BaseDataSource updates for each network transfer: bytes of the current
 * sample, its start time, totals, and the estimate taken from the samples.
 */
public class BandwidthMeter {
   public static ListIndexState sharedState;
   public long bitrateEstimate;
   public final Clock clock = Clock.DEFAULT;
   public final BitrateEstimator estimator = new BitrateEstimator();
   public final EventDispatcher eventDispatcher = new EventDispatcher();
   public int listenerCount;
   public long sampleBytes;
   public long sampleElapsedMs;
   public long sampleStartTimeMs;
   public long totalBytes;

   // Tells the registered listeners of one finished sample and the current estimate.
   public final void notifyBytesTransferred(int elapsedMs, long bytes, long bitrateEstimate) {
      this.eventDispatcher.bandwidthSample(elapsedMs, bytes, bitrateEstimate);
   }
}
