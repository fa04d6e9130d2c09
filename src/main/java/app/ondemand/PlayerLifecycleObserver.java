/*
 * Lifecycle observer that saves the playback position through BrowseHelpers.savePlaybackPosition,
 * with false as the last argument, when the host pauses or stops while the player is full screen
 * and a card is active.
 */
package app.ondemand;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.sync.GuideViewModel;
import app.sync.OnDemandCard;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
   public final J.U_2 activeCard;
   public final J.U_2 isFullScreen;
   public final ExoPlayer exoPlayer;
   public final GuideViewModel viewModel;

   public PlayerLifecycleObserver(ExoPlayer exoPlayer, GuideViewModel viewModel, J.U_2 isFullScreen, J.U_2 activeCard) {
      this.exoPlayer = exoPlayer;
      this.viewModel = viewModel;
      this.isFullScreen = isFullScreen;
      this.activeCard = activeCard;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      ExoPlayer player = this.exoPlayer;
      E4.k_2.f("$exoPlayer", player);
      GuideViewModel model = this.viewModel;
      E4.k_2.f("$viewModel", model);
      J.N0_2 fullScreen = this.isFullScreen;
      E4.k_2.f("$isFullScreen$delegate", fullScreen);
      J.N0_2 card = this.activeCard;
      E4.k_2.f("$activeCard$delegate", card);
      androidx.compose.ui.text.font.FontFamily fontFamily = BrowseHelpers.fontFamily;
      // All three conditions must hold; for example, ON_STOP with full screen off, or ON_PAUSE
      // with no active card, saves nothing, and any other event is ignored.
      if ((Boolean)fullScreen.getValue() && (OnDemandCard)card.getValue() != null && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP)) {
         BrowseHelpers.savePlaybackPosition((OnDemandCard)card.getValue(), player, model, false);
      }

   }
}
