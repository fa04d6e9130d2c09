/*
 * Four flags from an Xtream import: whether VOD, series and XMLTV data were imported, and whether
 * falling back to on-demand EPG is recommended. Compared and hashed by value.
 */
package app.channel;

public final class XtreamImportResult {
   public final boolean vodImported;
   public final boolean seriesImported;
   public final boolean xmltvImported;
   public final boolean onDemandEpgFallbackRecommended;

   public XtreamImportResult(boolean vodImported, boolean seriesImported, boolean xmltvImported, boolean onDemandEpgFallbackRecommended) {
      super();
      this.vodImported = vodImported;
      this.seriesImported = seriesImported;
      this.xmltvImported = xmltvImported;
      this.onDemandEpgFallbackRecommended = onDemandEpgFallbackRecommended;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XtreamImportResult)) {
         return false;
      } else {
         XtreamImportResult result = (XtreamImportResult)other;
         // Flags are compared in field order and the first mismatch returns false.
         if (this.vodImported != result.vodImported) {
            return false;
         } else if (this.seriesImported != result.seriesImported) {
            return false;
         } else if (this.xmltvImported != result.xmltvImported) {
            return false;
         } else {
            return this.onDemandEpgFallbackRecommended == result.onDemandEpgFallbackRecommended;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, folded with
      // multiplier 31. Example: only vodImported true gives ((1231*31 + 1237)*31 + 1237)*31 +
      // 1237.
      return (((this.vodImported ? 1231 : 1237) * 31 + (this.seriesImported ? 1231 : 1237)) * 31 + (this.xmltvImported ? 1231 : 1237)) * 31
            + (this.onDemandEpgFallbackRecommended ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "XtreamImportResult(vodImported=" + this.vodImported + ", seriesImported=" + this.seriesImported + ", xmltvImported=" + this.xmltvImported + ", onDemandEpgFallbackRecommended=" + this.onDemandEpgFallbackRecommended + ")";
   }
}
