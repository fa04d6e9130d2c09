/*
 * Immutable value describing one theme: identity and text, layout and style, dark-mode preference,
 * colors, typography, assets and its color variants. The main constructor also fills alias fields
 * (variants, variantId, layout, style) that repeat other fields under other names. The masked
 * constructor and copy$default build instances with defaults or with selected fields kept from a
 * source instance. equals, hashCode and toString cover only the fourteen primary fields, so the
 * aliases never affect equality.
 */
package app.theme;

import Collections2.EmptyList;
import Preconditions.Intrinsics;
import app.ui.gesture.MaterialColorScheme;
import app.ui.gesture.Program;
import app.util.DensityUtils;
import support.ComposeNode;

import java.util.List;

public final class ThemeDefinition {
   public final ThemeId id;
   public final String displayName;
   public final String description;
   public final BaseLayout baseLayout;
   public final VisualStyle visualStyle;
   /**
    * Null means no preference, and ThemeHost then follows the system night mode; TRUE or FALSE
    * forces dark or light.
    */
   public final Boolean preferredDarkTheme;
   /**
    * Reaches ThemeSurface.Surface as its dynamicColor argument; on API 31 and later it makes the
    * surface take its colors from the system instead of materialColorScheme.
    */
   public final boolean supportsDynamicColor;
   public final ThemePalette palette;
   /**
    * May be null, in which case ThemeSurface falls back to its built-in dark or light scheme
    * unless dynamic color applies.
    */
   public final MaterialColorScheme materialColorScheme;
   public final Program typography;
   public final SluiceThemeAssets assets;
   public final List colorVariants;
   public final String defaultVariantId;
   public final String activeVariantId;
   /** colorVariants and activeVariantId under the names the theme catalog and settings read. */
   public final List<ThemeVariant> variants;
   public final String variantId;

   /**
    * Only typography, assets and colorVariants are checked here; the other reference arguments are
    * stored as given.
    */
   public ThemeDefinition(ThemeId id, String displayName, String description, BaseLayout baseLayout, VisualStyle visualStyle, Boolean preferredDarkTheme, boolean supportsDynamicColor, ThemePalette palette, MaterialColorScheme materialColorScheme, Program typography, SluiceThemeAssets assets, List colorVariants, String defaultVariantId, String activeVariantId) {
      Intrinsics.checkNotNullParameter("typography", typography);
      Intrinsics.checkNotNullParameter("assets", assets);
      Intrinsics.checkNotNullParameter("colorVariants", colorVariants);
      this.id = id;
      this.displayName = displayName;
      this.description = description;
      this.baseLayout = baseLayout;
      this.visualStyle = visualStyle;
      this.preferredDarkTheme = preferredDarkTheme;
      this.supportsDynamicColor = supportsDynamicColor;
      this.palette = palette;
      this.materialColorScheme = materialColorScheme;
      this.typography = typography;
      this.assets = assets;
      this.colorVariants = colorVariants;
      this.defaultVariantId = defaultVariantId;
      this.activeVariantId = activeVariantId;
      // The alias fields hold the same references as the fields they repeat; nothing copies the
      // list.
      this.variants = colorVariants;
      this.variantId = activeVariantId;
      // layout and style are declared after this constructor but still assigned here, as every
      // final field must be before the constructor returns.
      this.layout = baseLayout;
      this.style = visualStyle;
   }

   /** baseLayout and visualStyle under the names the menus read. */
   public final BaseLayout layout;
   public final VisualStyle style;
   /** ThemeColors holds only shared static colors; this is the typed handle the menus read them through. */
   public final ThemeColors colors = null;

   // Bits of mask select defaults: 0x800 for colorVariants, 0x1000 for defaultVariantId.
   public ThemeDefinition(ThemeId id, String displayName, String description, BaseLayout baseLayout, VisualStyle visualStyle, Boolean preferredDarkTheme, ThemePalette palette, SluiceThemeAssets assets, List colorVariants, String defaultVariantId, int mask) {
      // This path gives no dynamic color, no Material scheme, the default text style and no active
      // variant. Example: mask 6144 (2048 + 4096) ignores both the list and the id passed in,
      // giving an empty variant list and a null default variant id.
      this(id, displayName, description, baseLayout, visualStyle, preferredDarkTheme, false, palette, null, AppTypography.defaultTextStyle, assets, (mask & 2048) != 0 ? EmptyList.INSTANCE : colorVariants, (mask & 4096) != 0 ? null : defaultVariantId, null);
   }

   /**
    * Each mask bit keeps the source's value instead of the argument: 1 id, 2 displayName, 4
    * description, 128 palette, 2048 colorVariants, 8192 activeVariantId. Layout, style, dark
    * preference, dynamic color, scheme, typography and assets always come from the source.
    * Example: mask 6279 (1+2+4+128+2048+4096) keeps everything but takes activeVariantId from the
    * argument.
    */
   public static ThemeDefinition copy$default(ThemeDefinition source, ThemeId id, String displayName, String description, ThemePalette palette, List colorVariants, String activeVariantId, int mask) {
      ThemeId sourceId = source.id;
      if ((mask & 1) != 0) {
         id = sourceId;
      }

      String sourceDisplayName = source.displayName;
      if ((mask & 2) != 0) {
         displayName = sourceDisplayName;
      }

      String sourceDescription = source.description;
      if ((mask & 4) != 0) {
         description = sourceDescription;
      }

      BaseLayout baseLayout = source.baseLayout;
      VisualStyle visualStyle = source.visualStyle;
      Boolean preferredDarkTheme = source.preferredDarkTheme;
      boolean supportsDynamicColor = source.supportsDynamicColor;
      ThemePalette sourcePalette = source.palette;
      if ((mask & 128) != 0) {
         palette = sourcePalette;
      }

      MaterialColorScheme materialColorScheme = source.materialColorScheme;
      Program typography = source.typography;
      SluiceThemeAssets assets = source.assets;
      List sourceColorVariants = source.colorVariants;
      if ((mask & 2048) != 0) {
         colorVariants = sourceColorVariants;
      }

      // defaultVariantId has no parameter: it is kept only when bit 4096 is set and becomes null
      // otherwise.
      String defaultVariantId;
      if ((mask & 4096) != 0) {
         defaultVariantId = source.defaultVariantId;
      } else {
         defaultVariantId = null;
      }

      String sourceActiveVariantId = source.activeVariantId;
      String resolvedActiveVariantId;
      if ((mask & 8192) != 0) {
         resolvedActiveVariantId = sourceActiveVariantId;
      } else {
         resolvedActiveVariantId = activeVariantId;
      }

      // The checks see the resolved values, so an argument whose mask bit is set is never the one
      // checked.
      Intrinsics.checkNotNullParameter("id", id);
      Intrinsics.checkNotNullParameter("displayName", displayName);
      Intrinsics.checkNotNullParameter("description", description);
      Intrinsics.checkNotNullParameter("baseLayout", baseLayout);
      Intrinsics.checkNotNullParameter("visualStyle", visualStyle);
      Intrinsics.checkNotNullParameter("palette", palette);
      Intrinsics.checkNotNullParameter("typography", typography);
      Intrinsics.checkNotNullParameter("assets", assets);
      Intrinsics.checkNotNullParameter("colorVariants", colorVariants);
      return new ThemeDefinition(id, displayName, description, baseLayout, visualStyle, preferredDarkTheme, supportsDynamicColor, palette, materialColorScheme, typography, assets, colorVariants, defaultVariantId, resolvedActiveVariantId);
   }

   /**
    * id, baseLayout and visualStyle compare by identity; every other field goes through
    * Intrinsics.areEqual, and the checks stop at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeDefinition)) {
         return false;
      } else {
         ThemeDefinition that = (ThemeDefinition)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (this.baseLayout != that.baseLayout) {
            return false;
         } else if (this.visualStyle != that.visualStyle) {
            return false;
         } else if (!Intrinsics.areEqual(this.preferredDarkTheme, that.preferredDarkTheme)) {
            return false;
         } else if (this.supportsDynamicColor != that.supportsDynamicColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.palette, that.palette)) {
            return false;
         } else if (!Intrinsics.areEqual(this.materialColorScheme, that.materialColorScheme)) {
            return false;
         } else if (!Intrinsics.areEqual(this.typography, that.typography)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assets, that.assets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorVariants, that.colorVariants)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultVariantId, that.defaultVariantId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activeVariantId, that.activeVariantId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fourteen fields in the same order equals compares them, multiplying by 31
      // between steps.
      int hash = ComposeNode.hashWithString(ComposeNode.hashWithString(this.id.hashCode() * 31, 31, this.displayName), 31, this.description);
      hash = (this.baseLayout.hashCode() + hash) * 31;
      hash = (this.visualStyle.hashCode() + hash) * 31;
      Boolean preferredDark = this.preferredDarkTheme;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null preference
      // or scheme adds 0.
      hash = ((hash + (preferredDark == null ? 0 : preferredDark.hashCode())) * 31 + (this.supportsDynamicColor ? 1231 : 1237)) * 31;
      hash = (this.palette.hashCode() + hash) * 31;
      MaterialColorScheme scheme = this.materialColorScheme;
      hash = (hash + (scheme == null ? 0 : scheme.hashCode())) * 31;
      hash = (this.typography.hashCode() + hash) * 31;
      hash = DensityUtils.hashWithList((this.assets.hashCode() + hash) * 31, 31, this.colorVariants);
      String defaultVariant = this.defaultVariantId;
      hash = (hash + (defaultVariant == null ? 0 : defaultVariant.hashCode())) * 31;
      String activeVariant = this.activeVariantId;
      // The last field is added without a further multiply.
      return hash + (activeVariant != null ? activeVariant.hashCode() : 0);
   }

   /**
    * Lists the fourteen primary fields in declaration order under the name SluiceThemeDefinition;
    * the alias fields are left out.
    */
   @Override
   public final String toString() {
      String idText = this.id.toString();
      String displayName = this.displayName;
      String description = this.description;
      BaseLayout baseLayout = this.baseLayout;
      VisualStyle visualStyle = this.visualStyle;
      Boolean preferredDarkTheme = this.preferredDarkTheme;
      boolean supportsDynamicColor = this.supportsDynamicColor;
      ThemePalette palette = this.palette;
      MaterialColorScheme materialColorScheme = this.materialColorScheme;
      Program typography = this.typography;
      SluiceThemeAssets assets = this.assets;
      List colorVariants = this.colorVariants;
      String defaultVariantId = this.defaultVariantId;
      String activeVariantId = this.activeVariantId;
      StringBuilder builder = new StringBuilder("SluiceThemeDefinition(id=");
      builder.append(idText);
      builder.append(", displayName=");
      builder.append(displayName);
      builder.append(", description=");
      builder.append(description);
      builder.append(", baseLayout=");
      builder.append(baseLayout);
      builder.append(", visualStyle=");
      builder.append(visualStyle);
      builder.append(", preferredDarkTheme=");
      builder.append(preferredDarkTheme);
      builder.append(", supportsDynamicColor=");
      builder.append(supportsDynamicColor);
      builder.append(", palette=");
      builder.append(palette);
      builder.append(", materialColorScheme=");
      builder.append(materialColorScheme);
      builder.append(", typography=");
      builder.append(typography);
      builder.append(", assets=");
      builder.append(assets);
      builder.append(", colorVariants=");
      builder.append(colorVariants);
      builder.append(", defaultVariantId=");
      builder.append(defaultVariantId);
      builder.append(", activeVariantId=");
      return DensityUtils.finishToString(builder, activeVariantId, ")");
   }
}
