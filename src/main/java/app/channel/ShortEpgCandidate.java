/*
 * Value object for one channel picked for a short EPG fetch. It holds the channel id, taken from
 * tvgId in ChannelAttemptFilter, the stream id and the throttle key, and it is compared and hashed
 * by all three.
 */
package app.channel;

import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShortEpgCandidate {
   public final String channelId;
   public final String streamId;
   public final String attemptKey;

   public ShortEpgCandidate(String channelId, String streamId, String attemptKey) {
      // Only attemptKey is null-checked. hashCode also calls channelId.hashCode(), so it needs a
      // non-null channelId as well.
      Intrinsics.checkNotNullParameter(attemptKey, "attemptKey");
      this.channelId = channelId;
      this.streamId = streamId;
      this.attemptKey = attemptKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortEpgCandidate)) {
         return false;
      } else {
         ShortEpgCandidate candidate = (ShortEpgCandidate)other;
         if (!Intrinsics.areEqual(this.channelId, candidate.channelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamId, candidate.streamId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.attemptKey, candidate.attemptKey);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The channelId hash times 31 goes with streamId into HashUtils.combineHash, and the
      // attemptKey hash is added to the result.
      int combined = HashUtils.combineHash(this.channelId.hashCode() * 31, 31, this.streamId);
      return this.attemptKey.hashCode() + combined;
   }

   @Override
   public final String toString() {
      Object obj1 = this.channelId;
      Object obj2 = this.streamId;
      String key = this.attemptKey;
      return "ShortEpgCandidate(channelId=" + obj1 + ", streamId=" + obj2 + ", attemptKey=" + key + ")";
   }
}
