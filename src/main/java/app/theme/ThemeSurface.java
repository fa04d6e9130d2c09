/*
 * Composable that picks the Material color scheme and typography for a theme and renders content
 * inside MaterialTheme.Provide. Surface resolves omitted arguments from the defaults bits, skips
 * work when nothing changed, chooses between system dynamic colors, a supplied scheme and the two
 * built-in schemes, and updates the system bars through a side effect. The restart scope captures
 * the resolved values so recomposition reuses them.
 */
package app.theme;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import Preconditions.Intrinsics;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import app.player.ui.SurfaceUpdate;
import app.ui.SystemBarsEffect;
import app.ui.gesture.DynamicColorScheme;
import app.ui.gesture.MaterialColorScheme;
import app.ui.gesture.MaterialColorSchemes;
import app.ui.gesture.MaterialTheme;
import app.ui.gesture.Program;
import kotlin.jvm.functions.Function2;
import platform.LocalContextKey;

public abstract class ThemeSurface {
   public static final MaterialColorScheme darkColorScheme;
   public static final MaterialColorScheme lightColorScheme;

   static {
      // The built-in schemes fill only a few slots from ThemeColors and pass 0 for the rest; they
      // are used when no scheme is supplied and dynamic color is off or unavailable.
      long primary = ThemeColors.primaryColor;
      long secondary = ThemeColors.secondaryColor;
      long tertiary = ThemeColors.tertiaryColor;
      long divider = ThemeColors.dividerColor;
      darkColorScheme = MaterialColorSchemes.create(primary, 0L, 0L, 0L, 0L, secondary, 0L, 0L, 0L, tertiary, 0L, 0L, 0L, divider, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536862174);
      lightColorScheme = MaterialColorSchemes.createFallback(ThemeColors.backgroundColor, 0L, 0L, 0L, 0L, ThemeColors.surfaceColor, 0L, 0L, 0L, ThemeColors.errorColor, 0L, 0L, 0L, divider, 0L, 0L, ThemeColors.highlightColor, 0L, 0L, 0L, 0L, 0L, 536796638);
   }

   /**
    * Bits of defaults mark omitted arguments: 1 darkTheme, 2 dynamicColor, 4 colorScheme, 8
    * typography, 16 content.
    */
   public static final void Surface(boolean darkTheme, boolean dynamicColor, MaterialColorScheme colorScheme, Program typography, Function2 content, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter("content", content);
      composer.startRestartGroup(-1519735648);
      // Each parameter owns a three-bit group of change flags in dirty.
      int dirty;
      // darkTheme's group is bits 1 to 3 (mask 14): 4 marks changed, 2 unchanged. Example: changed
      // 0 and a new darkTheme value give dirty 4.
      if ((changed & 14) == 0) {
         int darkThemeFlags;
         if ((defaults & 1) == 0 && composer.changed(darkTheme)) {
            darkThemeFlags = 4;
         } else {
            darkThemeFlags = 2;
         }

         dirty = darkThemeFlags | changed;
      } else {
         dirty = changed;
      }

      int dynamicColorDefault = defaults & 2;
      if (dynamicColorDefault != 0) {
         // An omitted argument sets both low bits of its group (48, 384, 3072, 24576); a compared
         // one sets the higher bit on change (32, 256, 2048, 16384) or the lower bit otherwise
         // (16, 128, 1024, 8192).
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changed(dynamicColor) ? 32 : 16;
      }

      int colorSchemeDefault = defaults & 4;
      MaterialColorScheme resolvedColorScheme;
      if (colorSchemeDefault != 0) {
         dirty |= 384;
         resolvedColorScheme = colorScheme;
      } else if ((changed & 896) == 0) {
         resolvedColorScheme = colorScheme;
         dirty |= composer.changed(colorScheme) ? 256 : 128;
      } else {
         resolvedColorScheme = colorScheme;
      }

      int typographyDefault = defaults & 8;
      Program resolvedTypography;
      if (typographyDefault != 0) {
         dirty |= 3072;
         resolvedTypography = typography;
      } else if ((changed & 7168) == 0) {
         resolvedTypography = typography;
         dirty |= composer.changed(typography) ? 2048 : 1024;
      } else {
         resolvedTypography = typography;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      // 9362 is 2 in each of the five groups (2 + 16 + 128 + 1024 + 8192), so the body is skipped
      // only when no argument reported a change and the composer allows skipping.
      if ((46811 & dirty) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         boolean useDynamicColor;
         // When the lowest bit of changed is set and the defaults are still valid, the defaults
         // group is skipped and the passed values stand.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               dirty &= ~14;
            }

            useDynamicColor = dynamicColor;
         } else {
            // Otherwise omitted arguments get defaults: dynamic color on, dark mode from the
            // system night setting, no scheme and AppTypography.defaultTextStyle.
            useDynamicColor = true;
            if ((defaults & 1) != 0) {
               if ((((Configuration)composer.consume(LocalContextKey.localConfiguration)).uiMode & 48) == 32) {
                  darkTheme = true;
               } else {
                  darkTheme = false;
               }

               dirty &= ~14;
            }

            if (dynamicColorDefault == 0) {
               useDynamicColor = dynamicColor;
            }

            if (colorSchemeDefault != 0) {
               resolvedColorScheme = null;
            }

            if (typographyDefault != 0) {
               resolvedTypography = AppTypography.defaultTextStyle;
            }
         }

         composer.endDefaults();
         composer.startReplaceableGroup(-2097846150);
         MaterialColorScheme scheme;
         // Priority: system dynamic colors on API 31 and later when enabled, then the supplied
         // scheme, then darkColorScheme or lightColorScheme. Example: dynamic color off, no scheme
         // and darkTheme true give darkColorScheme.
         if (useDynamicColor && Build.VERSION.SDK_INT >= 31) {
            Context context = (Context)composer.consume(LocalContextKey.localContext);
            DynamicColorScheme palette;
            if (darkTheme) {
               Intrinsics.checkNotNullParameter("context", context);
               palette = MaterialTheme.dynamicColors(context);
               scheme = MaterialColorSchemes.create(palette.m, palette.p, palette.o, palette.l, palette.n, palette.t, palette.w, palette.v, palette.s, palette.A, palette.D, palette.C, palette.z, palette.e, palette.c, palette.e, palette.c, palette.j, palette.g, palette.c, palette.d, palette.h, 466092032);
            } else {
               Intrinsics.checkNotNullParameter("context", context);
               palette = MaterialTheme.dynamicColors(context);
               scheme = MaterialColorSchemes.createFallback(palette.n, palette.k, palette.l, palette.q, palette.m, palette.u, palette.r, palette.s, palette.x, palette.B, palette.y, palette.z, palette.E, palette.a, palette.e, palette.a, palette.e, palette.f, palette.j, palette.d, palette.b, palette.i, 466092032);
            }
         } else if (resolvedColorScheme == null) {
            if (darkTheme) {
               scheme = darkColorScheme;
            } else {
               scheme = lightColorScheme;
            }
         } else {
            scheme = resolvedColorScheme;
         }

         composer.endReplaceGroup();
         View view = (View)composer.consume(LocalContextKey.localView);
         composer.startReplaceableGroup(-2097845740);
         // Edit mode is the layout preview, where there are no real system bars to update.
         if (!view.isInEditMode()) {
            ComposeUtils.sideEffect(new SystemBarsEffect(view, scheme, darkTheme, 3), composer);
         }

         composer.endReplaceGroup();
         // Shifting by one group moves typography's flags to the third slot (896) and content's to
         // the fourth (7168), matching their positions in Provide.
         int shifted = dirty >> 3;
         MaterialTheme.Provide(scheme, null, resolvedTypography, content, composer, shifted & 896 | shifted & 7168, 2);
         // Stores the resolved flag so the restart scope below captures it.
         dynamicColor = useDynamicColor;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposition re-runs Surface with the resolved darkTheme, scheme and typography but
         // the original changed and defaults.
         scope.updateScope(new SurfaceUpdate(darkTheme, dynamicColor, resolvedColorScheme, resolvedTypography, content, changed, defaults));
      }
   }
}
