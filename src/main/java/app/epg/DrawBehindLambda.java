/*
 * Draw-behind callback that paints a band of accentColor, 64 units converted to pixels wide and
 * spanning the draw height value, sliding across a span scaled by albumArtSize as the sweep state
 * changes.
 */
package app.epg;

import androidx.compose.runtime.State;

import app.ui.MathUtils;

import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;

public final class DrawBehindLambda extends E4.l_2 implements D4.c_2 {
   public final long accentColor;
   public final float albumArtSize;
   public final State sweep;

   public DrawBehindLambda(float albumArtSize, TransitionAnimationState sweep, long accentColor) {
      super(1);
      this.albumArtSize = albumArtSize;
      this.sweep = sweep;
      this.accentColor = accentColor;
   }

   @Override
   public final Object j(Object scope) {
      androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)scope;
      E4.k_2.f("$this$drawBehind", drawScope);
      float width = a0.f_2.d(d0.DrawScopes.size(drawScope)) * this.albumArtSize;
      // A span of zero or less draws nothing.
      if (width <= 0.0F) {
         return q4.m_2.a;
      } else {
         float bandWidth = d0.DrawScopes.toPx(drawScope, 64);
         // Sweep 0 puts the band at offset 0, and 1 puts its far edge at the end of the span. With
         // a 300 px span and a 64 px band, sweep 0.5 gives 0.5 × 236 = 118 px.
         float offsetX = ((Number)this.sweep.getValue()).floatValue() * (width - bandWidth);
         float height = a0.f_2.b(d0.DrawScopes.size(drawScope));
         DrawBandsKt.drawClippedRect(drawScope, width, height, this.accentColor, offsetX, 0.0F, bandWidth, a0.f_2.b(d0.DrawScopes.size(drawScope)));
         return q4.m_2.a;
      }
   }
}
