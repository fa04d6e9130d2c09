/*
 * Two-argument Compose callback that stores the full argument list of MathUtils.drawScanLabel:
 * eight strings, a float, a modifier and two change masks. Each time it runs, it replays that call
 * with the composer it is handed, so the scan label is redrawn from the same inputs.
 */
package app.epg;

import app.ui.MathUtils;

public final class ScanLabelLambda extends E4.l_2 implements D4.e_2 {
   public final int changed;
   public final int changedTwo;
   public final String firstText;
   public final String fifthText;
   public final String fourthText;
   public final String eighthText;
   public final androidx.compose.ui.Modifier modifier;
   public final String secondText;
   public final float speedLabel;
   public final String seventhText;
   public final String sixthText;
   public final String thirdText;

   public ScanLabelLambda(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, float speedLabel, androidx.compose.ui.Modifier modifier, int changed, int changedTwo) {
      super(2);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.speedLabel = speedLabel;
      this.modifier = modifier;
      this.changed = changed;
      this.changedTwo = changedTwo;
   }

   @Override
   public final Object a0(Object composer, Object flags) {
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
      ((Number)flags).intValue();
      // The incoming flags value is read and discarded. The stored changed mask, with its lowest
      // bit forced on, goes through J.q_2.Z before being passed on, while changedTwo is passed as
      // stored.
      int updatedFlags = J.q_2.Z(this.changed | 1);
      float speed = this.speedLabel;
      androidx.compose.ui.Modifier currentModifier = this.modifier;
      // Arguments follow the constructor's order, with speedLabel filling the float slot.
      MathUtils.drawScanLabel(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, speed, currentModifier, currentComposer, updatedFlags, this.changedTwo);
      return q4.m_2.a;
   }
}
