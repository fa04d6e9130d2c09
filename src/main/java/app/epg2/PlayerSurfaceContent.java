/*
 * Re-enters the PlayerSurface composable with a fixed set of captured arguments. a0 receives a
 * composer and a flag number, and it discards the number's value. It then calls
 * GuideScreenKt.PlayerSurface with the captured player, booleans, strings, object, theme style and
 * modifier, plus the adjusted $waveRes flags and $zoomFactor.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

import app.theme.ThemeStyle;

public final class PlayerSurfaceContent extends E4.l_2 implements D4.e_2 {
   public final ExoPlayer $timeDisplay;
   public final boolean $wakeLock;
   public final String $content;
   public final boolean $space;
   public final String $widget;
   public final String $nextHandler;
   public final Object $zoomAnchor;
   public final boolean $isAutoFill;
   public final ThemeStyle $themeStyle;
   public final androidx.compose.ui.Modifier $modifier;
   /**
    * These change flags are forwarded in adjusted form, while $zoomFactor goes unchanged as the
    * last argument.
    */
   public final int $waveRes;
   public final int $zoomFactor;

   public PlayerSurfaceContent(ExoPlayer var1, boolean var2, String var3, boolean var4, String var5, String var6, Object var7, boolean var8, ThemeStyle var9, androidx.compose.ui.Modifier var10, int var11, int var12) {
      super(2);
      this.$timeDisplay = var1;
      this.$wakeLock = var2;
      this.$content = var3;
      this.$space = var4;
      this.$widget = var5;
      this.$nextHandler = var6;
      this.$zoomAnchor = var7;
      this.$isAutoFill = var8;
      this.$themeStyle = var9;
      this.$modifier = var10;
      this.$waveRes = var11;
      this.$zoomFactor = var12;
   }

   @Override
   public final Object a0(Object var1, Object var2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
      ((Number) var2).intValue();
      // The lowest bit of $waveRes is set before J.q_2.Z; for example, 6 becomes 7 and 7 stays 7.
      int changed = J.q_2.Z(this.$waveRes | 1);
      GuideScreenKt.PlayerSurface(this.$timeDisplay, this.$wakeLock, this.$content, this.$space, this.$widget, this.$nextHandler, this.$zoomAnchor, this.$isAutoFill, this.$themeStyle, this.$modifier, composer, changed, this.$zoomFactor);
      return q4.m_2.a;
   }
}
