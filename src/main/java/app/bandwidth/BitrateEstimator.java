package app.bandwidth;

import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * Weighted samples of bits per second; the estimate is their weighted median.
 */
public final class BitrateEstimator {
   public final SlidingPercentile percentile = new SlidingPercentile(2000);

   public final void addSample(float bitsPerSecond, int weight) {
      this.percentile.addSample(weight, bitsPerSecond);
   }

   public final float getBitrateEstimate() {
      return this.percentile.getPercentile(0.5F);
   }
}
