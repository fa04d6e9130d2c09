/*
 * Immutable set of nine theme colors held as long values, plus five alias fields that repeat some
 * of them under role names. Getters expose the primary colors, with getHighlight and
 * getDisabledSurface returning focus and surface under role names. equals, hashCode and toString
 * use only the nine primary colors, so two palettes with the same primaries are equal and their
 * aliases match too.
 */
package app.theme;

import app.ui.CollectionUtils;
import app.util.DensityUtils;
import core.Longs;
import graphics.Color2;

public final class ThemePalette {
   public final long screenBackground;
   public final long scrim;
   public final long surface;
   public final long buttonBackground;
   /**
    * Also returned by getHighlight.
    */
   public final long focus;
   public final long accent;
   public final long textPrimary;
   public final long textSecondary;
   public final long overlayBackground;
   /** Border color of an unfocused card or frame: the secondary text color. */
   public final long outline;
   /** Color of text drawn on the surface color: the primary text color. */
   public final long onSurface;
   /** Background of a dialog, drawn opaque: the overlay background color. */
   public final long dialogBackground;
   /** Background of a full-screen page: the screen background color. */
   public final long background;
   /** Tint of an inset panel inside a card: the overlay background color. */
   public final long panel;

   /**
    * No color is converted; each long is stored as given. The aliases are copied from the
    * arguments, so they never differ from their sources: a palette built with textSecondary X has
    * outline X.
    */
   public ThemePalette(long screenBackground, long scrim, long surface, long buttonBackground, long focus, long accent, long textPrimary, long textSecondary, long overlayBackground) {
      this.screenBackground = screenBackground;
      this.scrim = scrim;
      this.surface = surface;
      this.buttonBackground = buttonBackground;
      this.focus = focus;
      this.accent = accent;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.overlayBackground = overlayBackground;
      this.outline = textSecondary;
      this.onSurface = textPrimary;
      this.dialogBackground = overlayBackground;
      this.background = screenBackground;
      this.panel = overlayBackground;
   }

   public final long getAccent() {
      return this.accent;
   }

   public final long getButtonBackground() {
      return this.buttonBackground;
   }

   public final long getFocus() {
      return this.focus;
   }

   /** Selection highlight: the focus color, as AppColors.highlight. */
   public final long getHighlight() {
      return this.focus;
   }

   /** Surface of a disabled tile: the plain surface color. */
   public final long getDisabledSurface() {
      return this.surface;
   }

   public final long getOverlayBackground() {
      return this.overlayBackground;
   }

   public final long getScreenBackground() {
      return this.screenBackground;
   }

   /**
    * Compares the nine primaries in constructor order through Color2.colorsEqual and stops at the
    * first difference; the aliases need no check since they follow from these.
    */
   @Override
   public final boolean equals(Object other) {
      // The same instance short-circuits to true; any other type, and null, gives false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemePalette)) {
         return false;
      } else {
         ThemePalette that = (ThemePalette)other;
         if (!Color2.colorsEqual(this.screenBackground, that.screenBackground)) {
            return false;
         } else if (!Color2.colorsEqual(this.scrim, that.scrim)) {
            return false;
         } else if (!Color2.colorsEqual(this.surface, that.surface)) {
            return false;
         } else if (!Color2.colorsEqual(this.buttonBackground, that.buttonBackground)) {
            return false;
         } else if (!Color2.colorsEqual(this.focus, that.focus)) {
            return false;
         } else if (!Color2.colorsEqual(this.accent, that.accent)) {
            return false;
         } else if (!Color2.colorsEqual(this.textPrimary, that.textPrimary)) {
            return false;
         } else if (!Color2.colorsEqual(this.textSecondary, that.textSecondary)) {
            return false;
         } else {
            return Color2.colorsEqual(this.overlayBackground, that.overlayBackground);
         }
      }
   }

   public final long getSurface() {
      return this.surface;
   }

   public final long getTextPrimary() {
      return this.textPrimary;
   }

   public final long getTextSecondary() {
      return this.textSecondary;
   }

   @Override
   public final int hashCode() {
      int stable = Color2.stable;
      // Folds the first eight colors in order, starting from screenBackground's hash times 31 and
      // passing 31 to each CollectionUtils.hashWithLong step; overlayBackground is added last
      // without a multiply.
      int hash = CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(CollectionUtils.hashWithLong(Longs.hash(this.screenBackground) * 31, 31, this.scrim), 31, this.surface), 31, this.buttonBackground), 31, this.focus), 31, this.accent), 31, this.textPrimary), 31, this.textSecondary);
      return Longs.hash(this.overlayBackground) + hash;
   }

   @Override
   public final String toString() {
      // Each color is turned into text with Color2.describe before being joined; the output names
      // the class SluiceThemePalette and omits the aliases.
      String screenBackgroundText = Color2.describe(this.screenBackground);
      String scrimText = Color2.describe(this.scrim);
      String surfaceText = Color2.describe(this.surface);
      String buttonBackgroundText = Color2.describe(this.buttonBackground);
      String focusText = Color2.describe(this.focus);
      String accentText = Color2.describe(this.accent);
      String textPrimaryText = Color2.describe(this.textPrimary);
      String textSecondaryText = Color2.describe(this.textSecondary);
      String overlayBackgroundText = Color2.describe(this.overlayBackground);
      StringBuilder builder = new StringBuilder("SluiceThemePalette(screenBackground=");
      builder.append(screenBackgroundText);
      builder.append(", scrim=");
      builder.append(scrimText);
      builder.append(", surface=");
      builder.append(surfaceText);
      builder.append(", buttonBackground=");
      builder.append(buttonBackgroundText);
      builder.append(", focus=");
      builder.append(focusText);
      builder.append(", accent=");
      builder.append(accentText);
      builder.append(", textPrimary=");
      builder.append(textPrimaryText);
      builder.append(", textSecondary=");
      builder.append(textSecondaryText);
      builder.append(", overlayBackground=");
      return DensityUtils.finishToString(builder, overlayBackgroundText, ")");
   }
}
