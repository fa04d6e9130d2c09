/*
 * Immutable bundle of thirteen strings describing a theme: five identify the theme, its layout,
 * style and variant, and eight are keyed to screen parts such as surface, focus and text. All are
 * set once in the constructor and never change. equals compares every field through E4.k_2.a,
 * hashCode combines the String hashes in declaration order, and toString prints every field by
 * name. RemoteUiState builds its default from this class with baseLayout "DEFAULT_LITE_EPG" and
 * visualStyle "DEFAULT_LITE".
 */
package app.remote;

public final class RemoteEpgThemePayload {
   public final String themeId;
   public final String displayName;
   public final String baseLayout;
   public final String visualStyle;
   public final String variantId;
   public final String screenBackground;
   public final String surface;
   public final String buttonBackground;
   public final String focus;
   public final String accent;
   public final String textPrimary;
   public final String textSecondary;
   public final String overlayBackground;

   /**
    * Every argument is passed with its parameter name to E4.k_2.f, in parameter order, before any
    * field is assigned; if one of those calls throws, the constructor ends without returning an
    * object.
    */
   public RemoteEpgThemePayload(String themeId, String displayName, String baseLayout, String visualStyle, String variantId, String screenBackground, String surface, String buttonBackground, String focus, String accent, String textPrimary, String textSecondary, String overlayBackground) {
      E4.k_2.f("themeId", themeId);
      E4.k_2.f("displayName", displayName);
      E4.k_2.f("baseLayout", baseLayout);
      E4.k_2.f("visualStyle", visualStyle);
      E4.k_2.f("variantId", variantId);
      E4.k_2.f("screenBackground", screenBackground);
      E4.k_2.f("surface", surface);
      E4.k_2.f("buttonBackground", buttonBackground);
      E4.k_2.f("focus", focus);
      E4.k_2.f("accent", accent);
      E4.k_2.f("textPrimary", textPrimary);
      E4.k_2.f("textSecondary", textSecondary);
      E4.k_2.f("overlayBackground", overlayBackground);
      // Fields are assigned only after all thirteen calls above have returned; adding a field
      // means adding its E4.k_2.f call, equals branch, hash step and toString part as well.
      this.themeId = themeId;
      this.displayName = displayName;
      this.baseLayout = baseLayout;
      this.visualStyle = visualStyle;
      this.variantId = variantId;
      this.screenBackground = screenBackground;
      this.surface = surface;
      this.buttonBackground = buttonBackground;
      this.focus = focus;
      this.accent = accent;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.overlayBackground = overlayBackground;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; null and any other type are unequal because
      // instanceof fails for them.
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteEpgThemePayload)) {
         return false;
      } else {
         RemoteEpgThemePayload payload = (RemoteEpgThemePayload)other;
         // Fields are compared through E4.k_2.a in declaration order, and the first mismatch
         // returns false; the last pair's result is returned directly, so equality needs all
         // thirteen pairs to pass.
         if (!E4.k_2.a(this.themeId, payload.themeId)) {
            return false;
         } else if (!E4.k_2.a(this.displayName, payload.displayName)) {
            return false;
         } else if (!E4.k_2.a(this.baseLayout, payload.baseLayout)) {
            return false;
         } else if (!E4.k_2.a(this.visualStyle, payload.visualStyle)) {
            return false;
         } else if (!E4.k_2.a(this.variantId, payload.variantId)) {
            return false;
         } else if (!E4.k_2.a(this.screenBackground, payload.screenBackground)) {
            return false;
         } else if (!E4.k_2.a(this.surface, payload.surface)) {
            return false;
         } else if (!E4.k_2.a(this.buttonBackground, payload.buttonBackground)) {
            return false;
         } else if (!E4.k_2.a(this.focus, payload.focus)) {
            return false;
         } else if (!E4.k_2.a(this.accent, payload.accent)) {
            return false;
         } else if (!E4.k_2.a(this.textPrimary, payload.textPrimary)) {
            return false;
         } else if (!E4.k_2.a(this.textSecondary, payload.textSecondary)) {
            return false;
         } else {
            return E4.k_2.a(this.overlayBackground, payload.overlayBackground);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field's String.hashCode is read directly, so a null field makes this throw
      // NullPointerException.
      int themeIdHash = this.themeId.hashCode();
      int displayNameHash = this.displayName.hashCode();
      int baseLayoutHash = this.baseLayout.hashCode();
      int visualStyleHash = this.visualStyle.hashCode();
      int variantIdHash = this.variantId.hashCode();
      int screenBackgroundHash = this.screenBackground.hashCode();
      int surfaceHash = this.surface.hashCode();
      int buttonBackgroundHash = this.buttonBackground.hashCode();
      int focusHash = this.focus.hashCode();
      int accentHash = this.accent.hashCode();
      int textPrimaryHash = this.textPrimary.hashCode();
      int textSecondaryHash = this.textSecondary.hashCode();
      int overlayBackgroundHash = this.overlayBackground.hashCode();
      // Each step multiplies the running total by 31 and adds the next hash, wrapping on int
      // overflow, so field order changes the result. With every field empty the result is 0; with
      // only textSecondary set to "a" (hash 97) it is 97 * 31 = 3007, and with only
      // overlayBackground set to "a" it is 97.
      return (((((((((((themeIdHash * 31 + displayNameHash) * 31 + baseLayoutHash) * 31 + visualStyleHash) * 31 + variantIdHash) * 31 + screenBackgroundHash) * 31 + surfaceHash) * 31 + buttonBackgroundHash) * 31 + focusHash) * 31 + accentHash) * 31 + textPrimaryHash) * 31 + textSecondaryHash) * 31 + overlayBackgroundHash;
   }

   @Override
   public final String toString() {
      // Produces RemoteEpgThemePayload(themeId=..., displayName=..., ...) in declaration order;
      // StringBuilder prints a null field as null.
      StringBuilder builder = new StringBuilder();
      builder.append("RemoteEpgThemePayload(themeId=");
      builder.append(this.themeId);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(", baseLayout=");
      builder.append(this.baseLayout);
      builder.append(", visualStyle=");
      builder.append(this.visualStyle);
      builder.append(", variantId=");
      builder.append(this.variantId);
      builder.append(", screenBackground=");
      builder.append(this.screenBackground);
      builder.append(", surface=");
      builder.append(this.surface);
      builder.append(", buttonBackground=");
      builder.append(this.buttonBackground);
      builder.append(", focus=");
      builder.append(this.focus);
      builder.append(", accent=");
      builder.append(this.accent);
      builder.append(", textPrimary=");
      builder.append(this.textPrimary);
      builder.append(", textSecondary=");
      builder.append(this.textSecondary);
      builder.append(", overlayBackground=");
      builder.append(this.overlayBackground);
      builder.append(")");
      return builder.toString();
   }
}
