/*
 * Two-argument composable callback that calls BrowseHelpers.renderDetails with the captured card,
 * title, episode, index, count and weight and with the composer it receives; the changed argument
 * is read but not used.
 */
package app.ondemand;

import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

// Renders BrowseHelpers.renderDetails with the captured arguments
public final class CardLambda extends E4.l_2 implements D4.e_2 {
   public final OnDemandCard card;
   public final String title;
   public final EpisodeSummary episode;
   public final int index;
   public final int count;
   public final float weight;
   public final int flags;

   public CardLambda(OnDemandCard card, String title, EpisodeSummary episode, int index, int count, float weight, int flags) {
      super(2);
      this.card = card;
      this.title = title;
      this.episode = episode;
      this.index = index;
      this.count = count;
      this.weight = weight;
      this.flags = flags;
   }

   @Override
   public final Object a0(Object obj, Object changed) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)obj;
      ((Number)changed).intValue();
      // Bit 0 of flags is forced on before J.q_2.Z; for example, flags 6 becomes 7 and flags 7
      // stays 7.
      int updatedFlags = J.q_2.Z(this.flags | 1);
      BrowseHelpers.renderDetails(this.card, this.title, this.episode, this.index, this.count, this.weight, $composer, updatedFlags);
      return q4.m_2.a;
   }
}
