/*
 * One two-argument Compose callback class serving two composables. The String constructor sets
 * mode 0 and replays MathUtils.drawScanOverlay; the OnDemandLetterSelectorState constructor sets
 * mode 1 and replays BrowseHelpers.renderAlphabetBar. content holds whichever object was given,
 * and a0 casts it according to mode, so the two fields are only consistent when set by the
 * matching constructor.
 */
package app.epg;

import app.ondemand.BrowseHelpers;
import app.ondemand.OnDemandLetterSelectorState;
import app.ui.MathUtils;

public final class ScanOverlayLambda extends E4.l_2 implements D4.e_2 {
   public final float activeIndex;
   public final int changed;
   public final int changedTwo;
   public final Object content;
   public final androidx.compose.ui.Modifier modifier;
   public final int mode;

   public ScanOverlayLambda(String text, androidx.compose.ui.Modifier modifier, float activeIndex, int changed, int changedTwo) {
      super(2);
      this.mode = 0;
      this.content = text;
      this.modifier = modifier;
      this.activeIndex = activeIndex;
      this.changed = changed;
      this.changedTwo = changedTwo;
   }

   @Override
   public final Object a0(Object composer, Object flags) {
      // Every mode other than 0 takes the alphabet bar path, whose call places activeIndex before
      // the modifier, the reverse of the overlay call; both pass changed with its lowest bit set
      // through J.q_2.Z.
      switch(this.mode) {
      case 0:
         {
            androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
            ((Number)flags).intValue();
            MathUtils.drawScanOverlay((String)this.content, this.modifier, this.activeIndex, currentComposer, J.q_2.Z(this.changed | 1), this.changedTwo);
            return q4.m_2.a;
         }
      default:
         {
            androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
            ((Number)flags).intValue();
            BrowseHelpers.renderAlphabetBar((OnDemandLetterSelectorState)this.content, this.activeIndex, this.modifier, currentComposer, J.q_2.Z(this.changed | 1), this.changedTwo);
            return q4.m_2.a;
         }
      }
   }

   public ScanOverlayLambda(OnDemandLetterSelectorState state, float activeIndex, androidx.compose.ui.Modifier modifier, int changed, int changedTwo) {
      super(2);
      this.mode = 1;
      this.content = state;
      this.activeIndex = activeIndex;
      this.modifier = modifier;
      this.changed = changed;
      this.changedTwo = changedTwo;
   }
}
