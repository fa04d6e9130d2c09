/*
 * One-argument state setter whose kind fixes how the argument lands in two shared state holders.
 * Kinds 0 and 1 write text to primaryState and null to secondaryState, with kind 1 filtering the
 * text first. Kind 2 writes false and the card, and kind 3 delegates to BrowseHelpers. Kinds 4 to
 * 6 write a possibly null selection and clear secondaryState only when that selection is present.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function1;
import E4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.ondemand.BrowseHelpers;
import app.epg.jobs.SearchMediaTarget;
import app.sync.EpisodeSummary;
import app.sync.LiveSearchItem;
import app.sync.OnDemandCard;
import kotlin.Unit;

public final class RestoreStateUpdater extends Lambda implements Function1 {
   public final int kind;
   public final MutableState primaryState;
   public final MutableState secondaryState;

   public RestoreStateUpdater(MutableState primaryState, MutableState secondaryState, int kind) {
      super(1);
      this.kind = kind;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         String text = (String)arg;
         Intrinsics.f("it", text);
         this.primaryState.setValue(text);
         this.secondaryState.setValue(null);
         return Unit.INSTANCE;
      }
      case 1: {
         String input = (String)arg;
         Intrinsics.f("it", input);
         // Keep only digits, at most six of them.
         StringBuilder builder = new StringBuilder();
         int length = input.length();

         for(int i = 0; i < length; ++i) {
            char ch = input.charAt(i);
            // ':' is the character after '9', so this keeps exactly '0' to '9'; for example
            // "12-3a4" becomes "1234".
            if(ch >= '0' && ch < ':') {
               builder.append(ch);
            }
         }

         String digits = builder.toString();
         Intrinsics.e("toString(...)", digits);
         // M4.k_2.R0 gets 6 and the digit string, and its result, not the unfiltered input, is
         // what gets stored.
         digits = M4.k_2.R0(6, digits);
         this.primaryState.setValue(digits);
         this.secondaryState.setValue(null);
         return Unit.INSTANCE;
      }
      case 2: {
         OnDemandCard card = (OnDemandCard)arg;
         Intrinsics.f("it", card);
         this.primaryState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(card);
         return Unit.INSTANCE;
      }
      case 3: {
         EpisodeSummary episode = (EpisodeSummary)arg;
         Intrinsics.f("episode", episode);
         // BrowseHelpers.showFullDescription gets both holders before setFlagState marks
         // secondaryState true, so the flag write comes last.
         BrowseHelpers.showFullDescription(this.primaryState, this.secondaryState, episode);
         BrowseHelpers.setFlagState(this.secondaryState, true);
         return Unit.INSTANCE;
      }
      case 4: {
         SearchMediaTarget selectedCard = (SearchMediaTarget)arg;
         this.primaryState.setValue(selectedCard);
         // A null selection still replaces primaryState but leaves secondaryState as it was, so
         // passing null after a target keeps the older secondary value.
         if(selectedCard != null) {
            this.secondaryState.setValue(null);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         SearchMediaTarget target = (SearchMediaTarget)arg;
         this.primaryState.setValue(target);
         if(target != null) {
            this.secondaryState.setValue(null);
         }

         return Unit.INSTANCE;
      }
      default: {
         LiveSearchItem program = (LiveSearchItem)arg;
         this.primaryState.setValue(program);
         if(program != null) {
            this.secondaryState.setValue(null);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
