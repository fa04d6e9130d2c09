/*
 * Two-argument composable callback that picks a screen by mode: 0 renders EpisodeRow with source
 * as an EpisodeSummary, 1 renders DetailsFallbackScreen with source as an OnDemandCard, and any
 * other value renders MovieDetailsScreen. The onClick field is an Object because it holds a D4.a_2
 * for modes 0 and 1 but a String title for the default branch.
 */
package app.ondemand;

import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

// Renders one of the BrowseHelpers composables, chosen by mode
public final class OverlayLambda extends E4.l_2 implements D4.e_2 {
   public final Object source;
   public final Object onClick;
   public final float weight;
   public final androidx.compose.ui.Modifier modifier;
   public final int flags;
   public final int extraFlags;
   public final int mode;

   /**
    * Modes 0 and 1 cast onClick to D4.a_2, and any other mode casts it to String, so the arguments
    * must match the mode passed.
    */
   public OverlayLambda(Object source, float weight, D4.a_2 onClick, androidx.compose.ui.Modifier modifier, int flags, int extraFlags, int mode) {
      super(2);
      this.mode = mode;
      this.source = source;
      this.weight = weight;
      this.onClick = onClick;
      this.modifier = modifier;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   /**
    * Fixes mode 2 and keeps the title in onClick, matching the String cast in the default branch.
    */
   public OverlayLambda(OnDemandCard seriesCard, String seriesTitle, float weight, androidx.compose.ui.Modifier modifier, int flags, int extraFlags) {
      super(2);
      this.mode = 2;
      this.source = seriesCard;
      this.onClick = seriesTitle;
      this.weight = weight;
      this.modifier = modifier;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object a0(Object obj, Object changed) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)obj;
      ((Number)changed).intValue();
      // Bit 0 of flags is set before J.q_2.Z, as for every mode; extraFlags passes through
      // unchanged.
      int updatedFlags = J.q_2.Z(this.flags | 1);
      switch (this.mode) {
         case 0:
            BrowseHelpers.EpisodeRow((EpisodeSummary)this.source, this.weight, (D4.a_2)this.onClick, this.modifier, $composer, updatedFlags, this.extraFlags);
            return q4.m_2.a;
         case 1:
            BrowseHelpers.DetailsFallbackScreen((OnDemandCard)this.source, this.weight, (D4.a_2)this.onClick, this.modifier, $composer, updatedFlags, this.extraFlags);
            return q4.m_2.a;
         default:
            BrowseHelpers.MovieDetailsScreen((OnDemandCard)this.source, (String)this.onClick, this.weight, this.modifier, $composer, updatedFlags, this.extraFlags);
            return q4.m_2.a;
      }
   }
}
