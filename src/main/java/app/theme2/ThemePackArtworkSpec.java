/*
 * Immutable value naming a theme pack and the file names of its background and loading images. The
 * constructor checks the two file names. Equality compares all three fields in order, and the hash
 * and toString use the same three fields.
 */
package app.theme2;

import Preconditions.Checks;

import compose.ComposeNode;

public final class ThemePackArtworkSpec {
   public final String packId;
   public final String backgroundFileName;
   public final String loadingFileName;

   public ThemePackArtworkSpec(String packId, String backgroundFileName, String loadingFileName) {
      // Only the two file names go through Checks.checkParameter; packId is stored as given.
      Checks.checkParameter("backgroundFileName", backgroundFileName);
      Checks.checkParameter("loadingFileName", loadingFileName);
      this.packId = packId;
      this.backgroundFileName = backgroundFileName;
      this.loadingFileName = loadingFileName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemePackArtworkSpec)) {
         return false;
      } else {
         ThemePackArtworkSpec spec = (ThemePackArtworkSpec)other;
         String otherPackId = spec.packId;
         // Any field that differs ends the comparison at once, so the later fields are not
         // checked.
         if (!Checks.areEqual(this.packId, otherPackId)) {
            return false;
         } else if (!Checks.areEqual(this.backgroundFileName, spec.backgroundFileName)) {
            return false;
         } else if (!Checks.areEqual(this.loadingFileName, spec.loadingFileName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The packId hash times 31 goes to ComposeNode.mixHash together with backgroundFileName, and
      // the loadingFileName hash is added, so all three compared fields feed the hash.
      return this.loadingFileName.hashCode() + ComposeNode.mixHash(this.packId.hashCode() * 31, 31, this.backgroundFileName);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ThemePackArtworkSpec(packId=");
      builder.append(this.packId);
      builder.append(", backgroundFileName=");
      builder.append(this.backgroundFileName);
      builder.append(", loadingFileName=");
      builder.append(this.loadingFileName);
      builder.append(")");
      return builder.toString();
   }
}
