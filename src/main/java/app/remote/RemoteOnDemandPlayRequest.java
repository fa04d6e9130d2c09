/*
 * Immutable request holding a ContentType, a content id, an episode id and resumeMs, with equals,
 * hashCode and toString over all four fields.
 */
package app.remote;

import app.live.ContentType;

public final class RemoteOnDemandPlayRequest {
   public final ContentType contentType;
   public final int contentId;
   public final int episodeId;
   public final long resumeMs;

   public RemoteOnDemandPlayRequest(ContentType contentType, int contentId, int episodeId, long resumeMs) {
      this.contentType = contentType;
      this.contentId = contentId;
      this.episodeId = episodeId;
      this.resumeMs = resumeMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteOnDemandPlayRequest)) {
         return false;
      } else {
         RemoteOnDemandPlayRequest request = (RemoteOnDemandPlayRequest)other;
         // contentType is compared by reference with !=, while the three numbers are compared by
         // value, the long last.
         if (this.contentType != request.contentType) {
            return false;
         } else if (this.contentId != request.contentId) {
            return false;
         } else if (this.episodeId != request.episodeId) {
            return false;
         } else {
            return this.resumeMs == request.resumeMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls contentType.hashCode() directly, so a null contentType throws NullPointerException
      // here.
      int typeHash = this.contentType.hashCode();
      int idPart = this.contentId;
      int episodePart = this.episodeId;
      long resume = this.resumeMs;
      // The long is folded like Long.hashCode, XORing its high word into its low word: resumeMs
      // 5000 contributes 5000, and resumeMs 4294967296 contributes 1.
      return ((typeHash * 31 + idPart) * 31 + episodePart) * 31 + (int)(resume ^ resume >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is type= even though the field is contentType.
      builder.append("RemoteOnDemandPlayRequest(type=");
      builder.append(this.contentType);
      builder.append(", contentId=");
      builder.append(this.contentId);
      builder.append(", episodeId=");
      builder.append(this.episodeId);
      builder.append(", resumeMs=");
      builder.append(this.resumeMs);
      builder.append(")");
      return builder.toString();
   }
}
