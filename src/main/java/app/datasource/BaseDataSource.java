/*
 * Shared base for these data sources: it keeps a de-duplicated list of transfer listeners and
 * turns each transfer's lifecycle into updates of a BandwidthMeter. Subclasses call
 * notifyListenersOpening before opening, transferInitializing with the DataSpec once open
 * succeeds, bytesTransferred for each chunk read, and transferEnded on close. transferEnded reads
 * the DataSpec stored by transferInitializing. Only network sources whose spec lacks flag 8 touch
 * a meter, and each meter update runs under that meter's lock so sources sharing a meter do not
 * interleave updates.
 */
package app.datasource;

import android.os.SystemClock;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import app.bandwidth.BandwidthMeter;
import app.collect.ListIndexState;
import app.util.Assertions;
import app.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDataSource implements DataSource {
   public DataSpec dataSpec;
   public final boolean isNetwork;
   /**
    * Number of entries in listeners; the notify loops run up to this count.
    */
   public int listenerCount;
   public final ArrayList listeners;

   public BaseDataSource(boolean isNetwork) {
      this.isNetwork = isNetwork;
      this.listeners = new ArrayList(1);
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      // Null listeners are rejected, and adding one that is already present changes nothing.
      listener.getClass();
      ArrayList listeners = this.listeners;
      if (!listeners.contains(listener)) {
         listeners.add(listener);
         ++this.listenerCount;
      }

   }

   public final void bytesTransferred(int bytes) {
      DataSpec dataSpec = this.dataSpec;
      int sdkVersion = Util.version;

      for(int i = 0; i < this.listenerCount; ++i) {
         TransferListener listener = (TransferListener)this.listeners.get(i);
         boolean isNetwork = this.isNetwork;
         // Every registered listener must be a BandwidthMeter, since each one is cast to it here
         // and in the other notify methods.
         BandwidthMeter meter = (BandwidthMeter)listener;
         synchronized(meter) {
            ListIndexState state = BandwidthMeter.sharedState;
            // Transfers carrying flag 8 are left out of bandwidth sampling.
            if (isNetwork && (dataSpec.flags & 8) != 8) {
               meter.sampleBytes += (long)bytes;
            }
         }
      }

   }

   public final void transferEnded() {
      DataSpec dataSpec = this.dataSpec;
      int sdkVersion = Util.version;

      for(int i = 0; i < this.listenerCount; ++i) {
         TransferListener listener = (TransferListener)this.listeners.get(i);
         boolean isNetwork = this.isNetwork;
         BandwidthMeter meter = (BandwidthMeter)listener;
         synchronized(meter) {
            ListIndexState state = BandwidthMeter.sharedState;
            // Non-network sources skip this block and never dereference dataSpec, so for them
            // transferEnded works even without an earlier transferInitializing.
            if (isNetwork && (dataSpec.flags & 8) != 8) {
               // Each end must pair with an earlier transferInitializing that raised the meter's
               // active-transfer count.
               Assertions.checkState(meter.listenerCount > 0);
               meter.clock.getClass();
               long now = SystemClock.elapsedRealtime();
               int elapsedMs = (int)(now - meter.sampleStartTimeMs);
               meter.sampleElapsedMs += (long)elapsedMs;
               long totalBytes = meter.totalBytes;
               long sampleBytes = meter.sampleBytes;
               meter.totalBytes = totalBytes + sampleBytes;
               // When elapsedMs is 0, no sample is taken and sampleBytes and sampleStartTimeMs
               // keep their values.
               if (elapsedMs > 0) {
                  // Example: 250000 bytes over 1000 ms gives 250000 * 8000 / 1000 = 2,000,000 bits
                  // per second, with weight sqrt(250000) = 500.
                  meter.estimator.addSample((float)sampleBytes * 8000.0F / (float)elapsedMs, (int)Math.sqrt((double)sampleBytes));
                  // The estimate is published only after 2000 ms of sampled time or 524288 bytes
                  // in total; before that, bitrateEstimate keeps its old value.
                  if (meter.sampleElapsedMs >= 2000L || meter.totalBytes >= 524288L) {
                     meter.bitrateEstimate = (long)meter.estimator.getBitrateEstimate();
                  }

                  meter.notifyBytesTransferred(elapsedMs, meter.sampleBytes, meter.bitrateEstimate);
                  // The next sample starts at this moment with zero bytes.
                  meter.sampleStartTimeMs = now;
                  meter.sampleBytes = 0L;
               }

               --meter.listenerCount;
            }
         }
      }

      this.dataSpec = null;
   }

   @Override
   public Map getResponseHeaders() {
      return Collections.emptyMap();
   }

   public final void notifyListenersOpening() {
      for(int i = 0; i < this.listenerCount; ++i) {
         ((TransferListener)this.listeners.get(i)).getClass();
      }

   }

   public final void transferInitializing(DataSpec dataSpec) {
      this.dataSpec = dataSpec;

      for(int i = 0; i < this.listenerCount; ++i) {
         TransferListener listener = (TransferListener)this.listeners.get(i);
         boolean isNetwork = this.isNetwork;
         BandwidthMeter meter = (BandwidthMeter)listener;
         synchronized(meter) {
            ListIndexState state = BandwidthMeter.sharedState;
            if (isNetwork && (dataSpec.flags & 8) != 8) {
               // Only the first active transfer starts the sample clock, so overlapping transfers
               // share one sample window.
               if (meter.listenerCount == 0) {
                  meter.clock.getClass();
                  meter.sampleStartTimeMs = SystemClock.elapsedRealtime();
               }

               ++meter.listenerCount;
            }
         }
      }

   }
}
