/*
 * Decides for one channel whether to try a short EPG fetch, returning a ShortEpgCandidate or null.
 * A channel qualifies only if it has a non-blank xuiId (the stream id) and a non-blank tvgId that
 * knownChannels lacks. The time in the repository's pendingGroupIds under its key must also be at
 * least five minutes before nowMillis. The filter only reads that map and never records an attempt
 * itself.
 */
package app.channel;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.live.Channel;
import util.TextHelpers;

public final class ChannelAttemptFilter extends Lambda implements Function1 {
   public final Set knownChannels;
   public final String playlistId;
   public final String providerId;
   public final XtreamClient repository;
   public final long nowMillis;

   public ChannelAttemptFilter(Set knownChannels, String playlistId, String providerId, XtreamClient repository, long nowMillis) {
      super(1);
      this.knownChannels = knownChannels;
      this.playlistId = playlistId;
      this.providerId = providerId;
      this.repository = repository;
      this.nowMillis = nowMillis;
   }

   @Override
   public final Object invoke(Object value) {
      Channel channel = (Channel) value;
      Intrinsics.checkNotNullParameter(channel, "channel");
      String streamId = TextHelpers.nullIfBlank(channel.xuiId);
      ShortEpgCandidate candidate = null;
      if (streamId != null) {
         String channelId = TextHelpers.nullIfBlank(channel.tvgId);
         if (channelId != null && !this.knownChannels.contains(channelId)) {
            // Example: playlist p1, provider x and stream 42 give the key p1|x|42. The candidate
            // carries this key along.
            String attemptKey = this.playlistId + '|' + this.providerId + '|' + streamId;
            Number lastAttempt = (Long) this.repository.pendingGroupIds.get(attemptKey);
            // A key with no entry counts as time 0, so it passes the check. Example: entry
            // 1,000,000 and now 1,200,000 differ by 200,000, which is below 300,000, so the result
            // is null.
            long lastAttemptMillis = (lastAttempt == null ? Long.valueOf(0L) : lastAttempt).longValue();
            // At most one attempt per key every five minutes.
            if (this.nowMillis - lastAttemptMillis >= 300000L) {
               candidate = new ShortEpgCandidate(channelId, streamId, attemptKey);
            }
         }
      }
      return candidate;
   }
}
