/*
 * Adapts a Compose TextActionModeCallback to the platform ActionMode.Callback2. It forwards item
 * clicks, menu preparation and destruction, and supplies the content rectangle that a floating
 * action mode is placed against.
 */
package ui.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {
   public final TextActionModeCallback callback;

   public ActionModeCallback2Wrapper(TextActionModeCallback callback) {
      super();
      E4.k_2.f("callback", callback);
      this.callback = callback;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return this.callback.onActionItemClicked(mode, item);
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.callback.onCreateActionMode(mode, menu);
      // Always returns true, so the action mode starts whatever the callback does with the menu.
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Function0 onDestroy = this.callback.getOnActionModeDestroy();
      // When no destroy callback is set, nothing runs.
      if (onDestroy != null) {
         onDestroy.invoke();
      }

   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
      androidx.compose.ui.geometry.Rect bounds = this.callback.getRect();
      // A null rect is left alone. Otherwise each float edge is cast to int, truncating toward
      // zero, so a left of 10.7 becomes 10 and -0.5 becomes 0.
      if (rect != null) {
         rect.set((int)bounds.getLeft(), (int)bounds.getTop(), (int)bounds.getRight(), (int)bounds.getBottom());
      }

   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.callback.onPrepareActionMode(mode, menu);
   }
}
