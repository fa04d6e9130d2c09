/*
 * Result of splitting a title into a series name, optional season and episode numbers, and an
 * optional episode title. Only seriesTitle is required. Equality and hashing cover all four fields
 * and treat null as an ordinary value.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedSeriesTitle {
   public final String seriesTitle;
   public final Integer seasonNumber;
   public final Integer episodeNumber;
   public final String episodeTitle;

   public ParsedSeriesTitle(String seriesTitle, Integer seasonNumber, Integer episodeNumber, String episodeTitle) {
      // A null seriesTitle fails here with Kotlin's null-parameter exception, which is why
      // hashCode can call seriesTitle.hashCode() without a check.
      Intrinsics.checkNotNullParameter(seriesTitle, "seriesTitle");
      this.seriesTitle = seriesTitle;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.episodeTitle = episodeTitle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedSeriesTitle)) {
         return false;
      } else {
         ParsedSeriesTitle title = (ParsedSeriesTitle)other;
         // Fields are compared in declaration order and the first difference returns false.
         // areEqual makes two nulls equal, so two titles with no season match on that field.
         if (!Intrinsics.areEqual(this.seriesTitle, title.seriesTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seasonNumber, title.seasonNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeNumber, title.episodeNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.episodeTitle, title.episodeTitle);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.seriesTitle.hashCode() * 31;
      Integer seasonNumber = this.seasonNumber;
      // A null number contributes 0. Example: series hash h, season 2, no episode and no title
      // give ((h*31 + 2)*31 + 0)*31 + 0.
      int withSeason = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
      Integer episodeNumber = this.episodeNumber;
      int withEpisode = (withSeason + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
      String episodeTitle = this.episodeTitle;
      return withEpisode + (episodeTitle != null ? episodeTitle.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Null fields print as the text null, for example seasonNumber=null.
      return "ParsedSeriesTitle(seriesTitle=" + this.seriesTitle + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", episodeTitle="
            + this.episodeTitle + ")";
   }
}
