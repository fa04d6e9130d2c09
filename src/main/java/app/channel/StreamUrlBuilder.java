/*
 * Builds a movie stream URL from a base URL, username, password, numeric stream id and file
 * extension. Both variant branches produce the same shape: baseUrl + movie/user/password/id.ext.
 */
package app.channel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StreamUrlBuilder extends Lambda implements Function2 {
   public final int variant;
   public final String baseUrl;
   public final String username;
   public final String password;

   public StreamUrlBuilder(int variant, String baseUrl, String username, String password) {
      super(2);
      this.variant = variant;
      this.baseUrl = baseUrl;
      this.username = username;
      this.password = password;
   }

   @Override
   public final Object invoke(Object id, Object extension) {
      int variant = this.variant;
      // Any Number is accepted and cut to an int, so a long id beyond int range wraps.
      int streamId = ((Number) id).intValue();
      String ext = (String) extension;
      switch (variant) {
         case 0:
            // A missing or blank extension falls back to mp4.
            if (ext != null) {
               if (StringsKt.isBlank(ext)) {
                  ext = null;
               }
               if (ext == null) {
                  ext = "mp4";
               }
            } else {
               ext = "mp4";
            }
            // baseUrl is joined with no separator, so it needs its own trailing slash. Example:
            // user u, password p, id 12 and extension mkv give baseUrl + movie/u/p/12.mkv, and a
            // blank extension gives 12.mp4.
            return this.baseUrl + "movie/" + this.username + "/" + this.password + "/" + streamId + "." + ext;
         default:
            // Same fallback and format as variant 0, so the variant number does not change the
            // URL.
            if (ext != null) {
               if (StringsKt.isBlank(ext)) {
                  ext = null;
               }
               if (ext == null) {
                  ext = "mp4";
               }
            } else {
               ext = "mp4";
            }
            return this.baseUrl + "movie/" + this.username + "/" + this.password + "/" + streamId + "." + ext;
      }
   }
}
