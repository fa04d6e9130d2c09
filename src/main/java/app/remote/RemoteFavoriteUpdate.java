/*
 * Immutable pair of a channel id and a favorite flag whose equals, hashCode and toString all use
 * both fields.
 */
package app.remote;

public final class RemoteFavoriteUpdate {
   public final int channelId;
   public final boolean isFavorite;

   public RemoteFavoriteUpdate(int channelId, boolean isFavorite) {
      this.channelId = channelId;
      this.isFavorite = isFavorite;
   }

   /**
    * Returns true for the same reference and false for null or any other type, then requires
    * matching channelId and isFavorite.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteFavoriteUpdate)) {
         return false;
      } else {
         RemoteFavoriteUpdate update = (RemoteFavoriteUpdate)other;
         if (this.channelId != update.channelId) {
            return false;
         } else {
            return this.isFavorite == update.isFavorite;
         }
      }
   }

   @Override
   public final int hashCode() {
      int id = this.channelId;
      int favoriteHash;
      if (this.isFavorite) {
         favoriteHash = 1231;
      } else {
         favoriteHash = 1237;
      }

      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; channelId 5 with
      // true gives 5 * 31 + 1231 = 1386.
      return id * 31 + favoriteHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RemoteFavoriteUpdate(channelId=");
      builder.append(this.channelId);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(")");
      return builder.toString();
   }
}
