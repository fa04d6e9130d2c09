package ui.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import app.geometry.ContentBounds;
import kotlin.jvm.functions.Function0;
import ui.callback.ActionCallback;

/**
 * Adapts ActionCallback to the floating action mode callback and adds the content rectangle the
 * floating toolbar is placed around.
 */
public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {
   public final ActionCallback callback;

   public ActionModeCallback2Wrapper(ActionCallback callback) {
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
      // This always returns true, so the action mode starts whatever the callback does.
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Function0 onDestroy = (Function0)this.callback.onDestroy;
      // onDestroy is optional; nothing runs when it is null.
      if (onDestroy != null) {
         onDestroy.invoke();
      }

   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
      ContentBounds bounds = (ContentBounds)this.callback.bounds;
      // rect may be null. Bounds are cast to int, so 10.7 becomes 10.
      if (rect != null) {
         rect.set((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom);
      }

   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.callback.onPrepareActionMode(mode, menu);
   }
}
