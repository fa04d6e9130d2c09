/*
 * Implements NsdManager.RegistrationListener by logging each outcome under the tag RemoteNsd,
 * failures as warnings with the error code and successes as debug lines with the service name; it
 * takes no further action.
 */
package app.remote;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class RemoteNsdRegistrationListener implements NsdManager.RegistrationListener {
   @Override
   public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      // Each callback first hands serviceInfo and its name to E4.k_2.f; the failure callbacks then
      // log only errorCode, not the service name.
      E4.k_2.f("serviceInfo", serviceInfo);
      Log.w("RemoteNsd", "Registration failed: " + errorCode);
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
      E4.k_2.f("serviceInfo", serviceInfo);
      Log.d("RemoteNsd", "Service registered: " + serviceInfo.getServiceName());
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
      E4.k_2.f("serviceInfo", serviceInfo);
      Log.d("RemoteNsd", "Service unregistered: " + serviceInfo.getServiceName());
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      E4.k_2.f("serviceInfo", serviceInfo);
      Log.w("RemoteNsd", "Unregister failed: " + errorCode);
   }
}
