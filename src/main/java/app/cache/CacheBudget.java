/*
 * Picks the cache's size fraction from whether the device reports itself as low-RAM: 0.15 if so,
 * 0.2 otherwise. Caching and bitmap recycling are both switched on.
 */
package app.cache;

import Preconditions.Intrinsics;

import app.bitmap.BitmapConfigs;
import app.util.AppUtilsKt;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class CacheBudget {

    public final double sizeFraction;

    public final boolean cacheEnabled;

    public final boolean bitmapRecycling;

    public CacheBudget(Context context) {
        // Loads the shared bitmap config table.
        Bitmap.Config[] configs = BitmapConfigs.validConfigs;
        double d;
        boolean lowRam = false;
        // Any failure while getting the ActivityManager is swallowed and leaves lowRam false, so
        // the 0.2 default applies. That includes a null manager failing the check.
        try {
            ActivityManager activityManager = (ActivityManager) AppUtilsKt.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(activityManager);
            if (activityManager.isLowRamDevice()) {
                lowRam = true;
            }
        } catch (Exception unused) {
        }
        d = lowRam ? 0.15d : 0.2d;
        this.sizeFraction = d;
        this.cacheEnabled = true;
        this.bitmapRecycling = true;
    }
}
