/*
 * Provides a theme to composable content: ThemedContent decides dark or light mode, publishes the
 * theme in the cachedContent composition local and draws the content through a kind 0
 * ThemeContentLambda, which wraps it in ThemeSurface.Surface. localTheme and LocalThemeDefinition
 * are the same local under other names, and provide simply calls ThemedContent.
 */
package app.theme;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import Preconditions.Intrinsics;
import android.content.res.Configuration;
import app.ui.ComposeLambda;
import kotlin.jvm.functions.Function2;
import platform.LocalContextKey;
import runtime.ComposableLambdas;

public abstract class ThemeHost {
   /**
    * Reads outside any ThemedContent get ThemeCatalog.classicLite from ThemeDefaultsProvider.
    * Being a static local, a new value recomposes everything below the provider rather than
    * tracking individual readers.
    */
   public static final ProvidableCompositionLocal cachedContent = CompositionLocalKt.staticCompositionLocalOf(ThemeDefaultsProvider.INSTANCE);

   /** cachedContent under the name the route contents read. */
   public static final ProvidableCompositionLocal localTheme = cachedContent;

   /** cachedContent under the name the series_detail route content reads. */
   public static final ProvidableCompositionLocal LocalThemeDefinition = cachedContent;

   /** ThemedContent under the name the route contents call. */
   public static final void provide(ThemeDefinition theme, Function2 content, Composer composer, int changed) {
      ThemedContent(theme, content, composer, changed);
   }

   public static final void ThemedContent(ThemeDefinition theme, Function2 content, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("theme", theme);
      Intrinsics.checkNotNullParameter("content", content);
      composer.startRestartGroup(816519463);
      composer.startReplaceableGroup(1762734826);
      Boolean preferredDark = theme.preferredDarkTheme;
      boolean darkTheme;
      if (preferredDark == null) {
         // Follow the system night mode when the theme has no preference.
         if ((((Configuration)composer.consume(LocalContextKey.localConfiguration)).uiMode & 48) == 32) {
            darkTheme = true;
         } else {
            darkTheme = false;
         }
      } else {
         // A set preference wins over the system setting: FALSE gives light mode even when the
         // system is in night mode.
         darkTheme = preferredDark;
      }

      composer.endReplaceGroup();
      ComposeUtils.compositionLocalProvider(cachedContent.provides(theme), ComposableLambdas.composableLambda(composer, 927689831, new ThemeContentLambda(darkTheme, theme, content, 0)), composer, 56);
      // The restart scope re-runs this function through a ComposeLambda holding the same theme,
      // content and flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) new ComposeLambda(theme, content, changed, 14));
      }
   }
}
