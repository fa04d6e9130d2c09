/*
 * Immutable pair of counts from a custom EPG import, the catalog size and the number of channels
 * mapped, compared by value.
 */
package app.channel;

public final class CustomEpgImportResult {
   public final int catalogSize;
   public final int mappedChannelCount;

   /**
    * Neither count is range-checked, so zero or negative values are stored as given.
    */
   public CustomEpgImportResult(int catalogSize, int mappedChannelCount) {
      super();
      this.catalogSize = catalogSize;
      this.mappedChannelCount = mappedChannelCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomEpgImportResult)) {
         return false;
      } else {
         CustomEpgImportResult result = (CustomEpgImportResult)other;
         // The two counts are compared in field order, and the first mismatch returns false.
         if (this.catalogSize != result.catalogSize) {
            return false;
         } else {
            return this.mappedChannelCount == result.mappedChannelCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: catalogSize 10 and mappedChannelCount 3 give 10*31+3 = 313. Results that are
      // equal therefore share a hash.
      return this.catalogSize * 31 + this.mappedChannelCount;
   }

   @Override
   public final String toString() {
      int size = this.catalogSize;
      int count = this.mappedChannelCount;
      return "CustomEpgImportResult(catalogSize=" + size + ", mappedChannelCount=" + count + ")";
   }
}
