/*
 * Three callbacks behind one class, with the constructor fixing mode and j casting the shared
 * Object fields back to what that constructor stored. Mode 0 serves a DisposableEffect: it
 * attaches a PlayerListener to the ExoPlayer and returns a PlaybackDisposer. Mode 1 takes an
 * index, builds a GroupVisibilityMenuState with that index selected and passes it to
 * MatchComposables.toggleGroupAtIndex. Mode 2 fills a LazyRow with up to two item groups built
 * from two lists. Field names fit mode 0 only; in the other modes the same fields carry unrelated
 * values.
 */
package app.ondemand;

import androidx.media3.exoplayer.ExoPlayer;

import app.channels2.MatchComposables;
import app.epg.jobs.RowContentLambda;
import app.epg3.GroupVisibilityMenuState;
import app.epg3.ItemLambda;
import app.live.ContentType;
import app.sync.GuideViewModel;

import java.util.List;

public final class PlayerEffectLambda extends E4.l_2 implements D4.c_2 {
   public final Object onEnd;
   public final Object onNext;
   public final Object onPlay;
   public final Object player;
   public final Object seekState;
   public final Object viewModel;
   public final Object onPause;
   public final Object onPrevious;
   public final Object episodes;
   public final int mode;

   /**
    * Mode 0: each field holds the value its name suggests.
    */
   public PlayerEffectLambda(ExoPlayer exoPlayer, GuideViewModel viewModel, J.U_2 onEnd, J.Z_2 onPrevious, J.U_2 onNext, J.U_2 onPlay, J.U_2 onPause, J.U_2 seekState, J.Z_2 episodes) {
      super(1);
      this.mode = 0;
      this.player = exoPlayer;
      this.viewModel = viewModel;
      this.onEnd = onEnd;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.seekState = seekState;
      this.episodes = episodes;
   }

   /**
    * Mode 1: player holds the menu state, viewModel the visibility store, seekState the
    * ContentType and episodes the list.
    */
   public PlayerEffectLambda(ContentType contentType, J.U_2 onEnd, J.U_2 onNext, J.U_2 onPlay, J.U_2 onPause, J.Z_2 onPrevious, GroupVisibilityMenuState group, VodGroupVisibilityStore visibilityStore, List list) {
      super(1);
      this.mode = 1;
      this.player = group;
      this.viewModel = visibilityStore;
      this.seekState = contentType;
      this.episodes = list;
      this.onEnd = onEnd;
      this.onNext = onNext;
      this.onPrevious = onPrevious;
      this.onPlay = onPlay;
      this.onPause = onPause;
   }

   /**
    * Mode 2: player and viewModel hold the two row lists, onEnd and seekState the two strings, and
    * the remaining fields the row callbacks.
    */
   public PlayerEffectLambda(List firstRow, List secondRow, String onEnd, D4.c_2 onNext, D4.c_2 onPlay, D4.c_2 onPause, String seekState, D4.c_2 onPrevious, D4.c_2 episodes) {
      super(1);
      this.mode = 2;
      this.player = firstRow;
      this.viewModel = secondRow;
      this.onEnd = onEnd;
      this.onNext = onNext;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.seekState = seekState;
      this.onPrevious = onPrevious;
      this.episodes = episodes;
   }

   @Override
   public final Object j(Object obj) {
      switch (this.mode) {
         case 0:
            androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope)obj;
            E4.k_2.f("$this$DisposableEffect", $this$DisposableEffect);
            J.U_2 onPlay = (J.U_2)this.onPlay;
            J.U_2 onPause = (J.U_2)this.onPause;
            ExoPlayer player = (ExoPlayer)this.player;
            GuideViewModel viewModel = (GuideViewModel)this.viewModel;
            J.U_2 onEnd = (J.U_2)this.onEnd;
            J.Z_2 onPrevious = (J.Z_2)this.onPrevious;
            J.U_2 onNext = (J.U_2)this.onNext;
            J.U_2 seekState = (J.U_2)this.seekState;
            J.Z_2 episodes = (J.Z_2)this.episodes;
            // The same listener instance is attached here and handed to the PlaybackDisposer
            // returned below.
            PlayerListener listener = new PlayerListener(player, viewModel, onEnd, onPrevious, onNext, onPlay, onPause, seekState, episodes);
            ((ExoPlayer)player).addListener(listener);
            GuideViewModel currentViewModel = (GuideViewModel)this.viewModel;
            ExoPlayer currentPlayer = (ExoPlayer)this.player;
            return new PlaybackDisposer(currentPlayer, currentViewModel, listener, (J.U_2)this.onEnd);
         case 1:
            // In mode 1 the argument is the tapped index, boxed as a Number.
            int index = ((Number)obj).intValue();
            GroupVisibilityMenuState selected = ((GroupVisibilityMenuState)this.player).withSelectedIndex(index);
            MatchComposables.toggleGroupAtIndex((ContentType)this.seekState, (J.U_2)this.onEnd, (J.U_2)this.onNext, (J.U_2)this.onPlay, (J.U_2)this.onPause, (J.Z_2)this.onPrevious, selected, (VodGroupVisibilityStore)this.viewModel, (List)this.episodes);
            return q4.m_2.a;
         default:
            androidx.compose.foundation.lazy.LazyListScope $this$LazyRow = (androidx.compose.foundation.lazy.LazyListScope)obj;
            E4.k_2.f("$this$LazyRow", $this$LazyRow);
            List rowItems = (List)this.player;
            // An empty list adds no items; for example, an empty first list and a second list of 3
            // give one items call of size 3.
            if (!rowItems.isEmpty()) {
               $this$LazyRow.items(rowItems.size(), new ItemLambda(26, rowItems), new ItemLambda(27, rowItems), new R.b_2(-632812321, true, new RowContentLambda(rowItems, (String)this.onEnd, (D4.c_2)this.onNext, (D4.c_2)this.onPlay, (D4.c_2)this.onPause, 0)));
            }

            // The second row uses ItemLambda codes 28 and 29 and RowContentLambda mode 1 where the
            // first uses 26, 27 and 0, with seekState, onPrevious and episodes in place of onEnd,
            // onNext and onPlay.
            rowItems = (List)this.viewModel;
            if (!rowItems.isEmpty()) {
               $this$LazyRow.items(rowItems.size(), new ItemLambda(28, rowItems), new ItemLambda(29, rowItems), new R.b_2(-632812321, true, new RowContentLambda(rowItems, (String)this.seekState, (D4.c_2)this.onPrevious, (D4.c_2)this.episodes, (D4.c_2)this.onPause, 1)));
            }

            return q4.m_2.a;
      }
   }
}
