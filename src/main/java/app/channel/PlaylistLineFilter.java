/*
 * A single Function1 class whose nine shared singletons each choose a behaviour through the
 * variant number in invoke. Variants 0, 1, 2 and 6 return Unit without using the argument, and 1,
 * 2 and 6 reject null. Variants 3 and 4 return true for lines that are not #EXTINF headers.
 * Variant 5 maps a ShortEpgCandidate to its stream id, 7 maps a Channel to its key, and any other
 * number splits text.
 */
package app.channel;

import app.download.ProviderDownloadProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.live.Channel;
import app.live.DvrStatus;

public final class PlaylistLineFilter extends Lambda implements Function1 {
   /**
    * Every instance has arity 1, and its second argument is the variant that selects a branch of
    * the switch in invoke.
    */
   public static final PlaylistLineFilter IGNORE_DOWNLOAD_PROGRESS = new PlaylistLineFilter(1, 0);
   public static final PlaylistLineFilter IGNORE_PAIR = new PlaylistLineFilter(1, 1);
   public static final PlaylistLineFilter IGNORE_PAIR_SECOND = new PlaylistLineFilter(1, 2);
   public static final PlaylistLineFilter NOT_EXTINF_LINE = new PlaylistLineFilter(1, 3);
   public static final PlaylistLineFilter NOT_EXTINF_LINE_SECOND = new PlaylistLineFilter(1, 4);
   public static final PlaylistLineFilter CANDIDATE_STREAM_ID = new PlaylistLineFilter(1, 5);
   public static final PlaylistLineFilter IGNORE_PAIR_THIRD = new PlaylistLineFilter(1, 6);
   public static final PlaylistLineFilter CHANNEL_KEY = new PlaylistLineFilter(1, 7);
   public static final PlaylistLineFilter SPLIT_VALUES = new PlaylistLineFilter(1, 8);
   public final int variant;

   public PlaylistLineFilter(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            ProviderDownloadProgress progress = (ProviderDownloadProgress) value;
            // A null argument passes this cast, while a value of another type fails with
            // ClassCastException.
            return Unit.INSTANCE;
         }
         case 1:
            Intrinsics.checkNotNullParameter(value, "it");
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter(value, "it");
            return Unit.INSTANCE;
         case 3: {
            String line = (String) value;
            Intrinsics.checkNotNullParameter(line, "line");
            // The line is trimmed and matched without regard to case. Example: "  #extinf:-1,News"
            // returns false, while a stream URL line returns true.
            return !StringsKt.startsWith(StringsKt.trim(line).toString(), "#EXTINF", true);
         }
         case 4: {
            String line = (String) value;
            Intrinsics.checkNotNullParameter(line, "line");
            return !StringsKt.startsWith(StringsKt.trim(line).toString(), "#EXTINF", true);
         }
         case 5: {
            ShortEpgCandidate candidate = (ShortEpgCandidate) value;
            Intrinsics.checkNotNullParameter(candidate, "candidate");
            // Returns the stream id as stored in the candidate, which may be null since the
            // constructor does not check it.
            return candidate.streamId;
         }
         case 6:
            Intrinsics.checkNotNullParameter(value, "it");
            return Unit.INSTANCE;
         case 7: {
            Channel channel = (Channel) value;
            Intrinsics.checkNotNullParameter(channel, "it");
            // The channel key comes from DvrAndEpgUtils.channelKey, so instances created from the
            // same Channel map to the same key.
            return app.dvr.DvrAndEpgUtils.channelKey(channel);
         }
         default: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            // The text is split by DvrStatus.split, and the pieces are passed to M as an Iterable.
            return r4.m_2.M((Iterable) DvrStatus.split(text));
         }
      }
   }
}
