/*
 * Immutable value for one selectable variant of a theme, with an optional palette, pack and
 * collection labels, a background style and optional remote artwork. The masked constructor fills
 * defaults and forwards to the full one, which holds the null checks; equals, hashCode and
 * toString cover all nine fields.
 */
package app.theme;

import Preconditions.Intrinsics;
import support.ComposeNode;

/**
 * One selectable variant of a theme. Only id, displayName and backgroundStyle are required.
 * palette, the pack and collection fields, and remoteArtwork may be null in the constructor.
 */
public final class ThemeVariant {
   public final String id;
   public final String displayName;
   /**
    * Null when the variant carries no palette of its own; equals and hashCode treat null as an
    * ordinary value.
    */
   public final ThemePalette palette;
   public final String packId;
   public final String packDisplayName;
   public final String collectionId;
   public final String collectionDisplayName;
   /**
    * Takes BackgroundStyle.DEFAULT when the masked constructor's bit 128 is set.
    */
   public final BackgroundStyle backgroundStyle;
   /**
    * Null when the variant has no remote artwork.
    */
   public final ThemeVariantArtwork remoteArtwork;

   // Bits of mask select defaults for the optional parameters from packId on.
   public ThemeVariant(String id, String displayName, ThemePalette palette, String packId, String packDisplayName, String collectionId, String collectionDisplayName, BackgroundStyle backgroundStyle, int mask) {
      // This path always leaves remoteArtwork null and passes palette through unchanged. Example:
      // mask 248 (8+16+32+64+128) drops all four labels and uses BackgroundStyle.DEFAULT, while
      // mask 0 keeps every argument.
      this(id, displayName, palette, (mask & 8) != 0 ? null : packId, (mask & 16) != 0 ? null : packDisplayName, (mask & 32) != 0 ? null : collectionId, (mask & 64) != 0 ? null : collectionDisplayName, (mask & 128) != 0 ? BackgroundStyle.DEFAULT : backgroundStyle, null);
   }

   /**
    * String, palette and artwork fields compare through Intrinsics.areEqual and backgroundStyle by
    * identity, stopping at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeVariant)) {
         return false;
      } else {
         ThemeVariant that = (ThemeVariant)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.palette, that.palette)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packId, that.packId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packDisplayName, that.packDisplayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectionDisplayName, that.collectionDisplayName)) {
            return false;
         } else if (this.backgroundStyle != that.backgroundStyle) {
            return false;
         } else {
            return Intrinsics.areEqual(this.remoteArtwork, that.remoteArtwork);
         }
      }
   }

   /**
    * id, displayName and backgroundStyle are hashed without a null guard because every instance
    * passes through the full constructor, which checks them; the artwork's hash is added last
    * without a further multiply.
    */
   @Override
   public final int hashCode() {
      // A null palette, null optional strings and null artwork hash as 0.
      int hash = ComposeNode.hashWithString(this.id.hashCode() * 31, 31, this.displayName);
      hash = ((this.palette == null ? 0 : this.palette.hashCode()) + hash) * 31;
      String packIdValue = this.packId;
      hash = (hash + (packIdValue == null ? 0 : packIdValue.hashCode())) * 31;
      String packDisplayNameValue = this.packDisplayName;
      hash = (hash + (packDisplayNameValue == null ? 0 : packDisplayNameValue.hashCode())) * 31;
      String collectionIdValue = this.collectionId;
      hash = (hash + (collectionIdValue == null ? 0 : collectionIdValue.hashCode())) * 31;
      String collectionDisplayNameValue = this.collectionDisplayName;
      hash = (hash + (collectionDisplayNameValue == null ? 0 : collectionDisplayNameValue.hashCode())) * 31;
      hash = (this.backgroundStyle.hashCode() + hash) * 31;
      ThemeVariantArtwork artwork = this.remoteArtwork;
      return hash + (artwork != null ? artwork.hashCode() : 0);
   }

   /**
    * Lists all nine fields in declaration order under the name SluiceThemeVariant; the palette
    * appears through its own toString.
    */
   @Override
   public final String toString() {
      String id = this.id;
      String displayName = this.displayName;
      ThemePalette palette = this.palette;
      String packId = this.packId;
      String packDisplayName = this.packDisplayName;
      String collectionId = this.collectionId;
      String collectionDisplayName = this.collectionDisplayName;
      BackgroundStyle backgroundStyle = this.backgroundStyle;
      ThemeVariantArtwork remoteArtwork = this.remoteArtwork;
      StringBuilder builder = new StringBuilder("SluiceThemeVariant(id=");
      builder.append(id);
      builder.append(", displayName=");
      builder.append(displayName);
      builder.append(", palette=");
      builder.append(palette);
      builder.append(", packId=");
      builder.append(packId);
      builder.append(", packDisplayName=");
      builder.append(packDisplayName);
      builder.append(", collectionId=");
      builder.append(collectionId);
      builder.append(", collectionDisplayName=");
      builder.append(collectionDisplayName);
      builder.append(", backgroundStyle=");
      builder.append(backgroundStyle);
      builder.append(", remoteArtwork=");
      builder.append(remoteArtwork);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The rest are stored as given, and remoteArtwork can be set only through this constructor.
    */
   public ThemeVariant(String id, String displayName, ThemePalette palette, String packId, String packDisplayName, String collectionId, String collectionDisplayName, BackgroundStyle backgroundStyle, ThemeVariantArtwork remoteArtwork) {
      Intrinsics.checkNotNullParameter("id", id);
      Intrinsics.checkNotNullParameter("displayName", displayName);
      Intrinsics.checkNotNullParameter("backgroundStyle", backgroundStyle);
      this.id = id;
      this.displayName = displayName;
      this.palette = palette;
      this.packId = packId;
      this.packDisplayName = packDisplayName;
      this.collectionId = collectionId;
      this.collectionDisplayName = collectionDisplayName;
      this.backgroundStyle = backgroundStyle;
      this.remoteArtwork = remoteArtwork;
   }
}
