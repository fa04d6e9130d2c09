/*
 * Adapts a Compose TextActionModeCallback to the platform ActionMode.Callback, forwarding item
 * clicks, menu preparation and destruction to it.
 */
package ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
   public final TextActionModeCallback callback;

   public ActionModeCallbackWrapper(TextActionModeCallback callback) {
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
      // Returning true regardless lets the action mode start once the callback has seen the menu.
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Function0 onDestroy = this.callback.getOnActionModeDestroy();
      // The destroy hook is optional; when it is null, destruction does nothing further.
      if (onDestroy != null) {
         onDestroy.invoke();
      }

   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.callback.onPrepareActionMode(mode, menu);
   }
}
