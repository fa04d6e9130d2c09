/*
 * One-argument callback that receives an OnDemandCard and calls BrowseHelpers.handleCardClick with
 * the player, context, cache, index, position and state holders captured at construction, plus the
 * constants true, null and 65536. Each mode value leads to the same call, so mode does not change
 * behaviour.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.OnDemandCard;

import java.util.Set;

// Card callback that forwards the card to BrowseHelpers.handleCardClick
public final class CardClickLambda extends E4.l_2 implements D4.c_2 {
   public final int index;
   public final int mode;
   public final long position;
   public final ExoPlayer player;
   public final Set ids;
   public final J.U_2 stateA;
   public final J.U_2 stateB;
   public final J.U_2 stateC;
   public final PlayerHolder cache;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final J.U_2 stateD;
   public final J.U_2 stateE;
   public final J.U_2 stateF;
   public final Context context;
   public final J.N0_2 seekState;

   /**
    * Parameter order differs from the argument order used in handleCardClick; seekState arrives
    * fourth but is passed sixth.
    */
   public CardClickLambda(int index, int mode, long position, J.U_2 seekState, J.U_2 stateA, J.U_2 stateB, J.U_2 stateC, J.U_2 stateD, J.U_2 stateE, J.U_2 stateF, PlayerHolder cache, kotlinx.coroutines.CoroutineScope scope, Context context, ExoPlayer player, Set ids) {
      super(1);
      this.mode = mode;
      this.player = player;
      this.context = context;
      this.cache = cache;
      this.index = index;
      this.position = position;
      this.seekState = seekState;
      this.stateA = stateA;
      this.stateB = stateB;
      this.ids = ids;
      this.scope = scope;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.stateF = stateF;
   }

   @Override
   public final Object j(Object obj) {
      OnDemandCard card = (OnDemandCard)obj;
      E4.k_2.f("card", card);
      // Case 0 and the default branch make identical calls.
      switch (this.mode) {
         case 0:
            BrowseHelpers.handleCardClick(this.player, this.context, this.cache, this.index, this.position, this.seekState, this.stateA, this.stateB, this.ids, this.scope, this.stateC, this.stateD, this.stateE, this.stateF, card, true, null, 65536);
            return q4.m_2.a;
         default:
            BrowseHelpers.handleCardClick(this.player, this.context, this.cache, this.index, this.position, this.seekState, this.stateA, this.stateB, this.ids, this.scope, this.stateC, this.stateD, this.stateE, this.stateF, card, true, null, 65536);
            return q4.m_2.a;
      }
   }
}
