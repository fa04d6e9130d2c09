/*
 * Collects a flow and, for each emitted value, runs the no-argument callback currently stored in
 * the $reloadCallback state. The state is read at emit time rather than at construction, so a
 * callback that replaces an earlier one after collection starts is the one that runs.
 */
package app.epg2;

import app.style.GuideTypography;

public final class ReloadCallback implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * Chooses the switch branch; values other than 0 to 4 take the default branch, which makes the
    * same call.
    */
   public final int $callback;
   public final J.N0_2 $reloadCallback;

   /**
    * The argument order is state first and kind second, the reverse of the field order.
    */
   public ReloadCallback(J.N0_2 reloadCallback, int callback) {
      this.$callback = callback;
      this.$reloadCallback = reloadCallback;
   }

   // Every kind re-invokes the latest callback held in the state.
   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      kotlin.Unit unit = q4.m_2.a;
      J.N0_2 reloadCallback = this.$reloadCallback;
      // Each emitted value must be Unit; any other type fails this cast with ClassCastException
      // before the callback runs.
      kotlin.Unit emitted = (kotlin.Unit) value;
      switch (this.$callback) {
         case 0: {
            float spacing = GuideScreenKt.defaultSpacing;
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
         }
         case 1:
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
         case 2: {
            androidx.compose.ui.text.font.FontFamily font = GuideTypography.fontFamily;
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
         }
         case 3: {
            androidx.compose.ui.text.font.FontFamily font = GuideTypography.fontFamily;
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
         }
         case 4:
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
         default:
            ((D4.a_2) reloadCallback.getValue()).o();
            return unit;
      }
   }
}
