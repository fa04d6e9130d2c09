/*
 * Opens the private SharedPreferences file remote_sync_preferences through the application
 * context, so the given Context itself is not retained.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;

public final class RemoteSyncPreferences {
   public final SharedPreferences preferences;

   public RemoteSyncPreferences(Context context) {
      Context appContext = context.getApplicationContext();
      this.preferences = appContext.getSharedPreferences("remote_sync_preferences", 0);
   }
}
