/*
 * Immutable value naming a remote artwork style, its background and loading file names, and how
 * the loading artwork is presented; all four are required at construction and all take part in
 * equals, hashCode and toString.
 */
package app.theme;

import Preconditions.Intrinsics;
import support.ComposeNode;

public final class ThemeVariantArtwork {
   public final String styleId;
   public final String backgroundFileName;
   public final String loadingFileName;
   public final LoadingPresentation loadingPresentation;

   /**
    * Every argument goes through the null check, so equals and hashCode read the fields without
    * guards.
    */
   public ThemeVariantArtwork(String styleId, String backgroundFileName, String loadingFileName, LoadingPresentation loadingPresentation) {
      Intrinsics.checkNotNullParameter("styleId", styleId);
      Intrinsics.checkNotNullParameter("backgroundFileName", backgroundFileName);
      Intrinsics.checkNotNullParameter("loadingFileName", loadingFileName);
      Intrinsics.checkNotNullParameter("loadingPresentation", loadingPresentation);
      this.styleId = styleId;
      this.backgroundFileName = backgroundFileName;
      this.loadingFileName = loadingFileName;
      this.loadingPresentation = loadingPresentation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeVariantArtwork)) {
         return false;
      } else {
         ThemeVariantArtwork that = (ThemeVariantArtwork)other;
         if (!Intrinsics.areEqual(this.styleId, that.styleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundFileName, that.backgroundFileName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loadingFileName, that.loadingFileName)) {
            return false;
         } else {
            // loadingPresentation compares by identity, the strings by value.
            return this.loadingPresentation == that.loadingPresentation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // styleId's hash times 31 is folded with backgroundFileName and then loadingFileName, and
      // loadingPresentation's hash is added last without a multiply.
      return this.loadingPresentation.hashCode() + ComposeNode.hashWithString(ComposeNode.hashWithString(this.styleId.hashCode() * 31, 31, this.backgroundFileName), 31, this.loadingFileName);
   }

   /**
    * Output is named SluiceThemeVariantArtwork and lists the fields in declaration order.
    */
   @Override
   public final String toString() {
      String styleId = this.styleId;
      String backgroundFileName = this.backgroundFileName;
      String loadingFileName = this.loadingFileName;
      LoadingPresentation loadingPresentation = this.loadingPresentation;
      StringBuilder builder = new StringBuilder("SluiceThemeVariantArtwork(styleId=");
      builder.append(styleId);
      builder.append(", backgroundFileName=");
      builder.append(backgroundFileName);
      builder.append(", loadingFileName=");
      builder.append(loadingFileName);
      builder.append(", loadingPresentation=");
      builder.append(loadingPresentation);
      builder.append(")");
      return builder.toString();
   }
}
