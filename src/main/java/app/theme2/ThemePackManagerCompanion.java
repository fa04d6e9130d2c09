/*
 * Creates the process-wide ThemePackManager lazily with double-checked locking. The unlocked read
 * serves every call after the first, and the second read under the lock stops two racing first
 * callers from each building one.
 */
package app.theme2;

import android.content.Context;

/** Makes the one ThemePackManager of the process, on first use. */
public final class ThemePackManagerCompanion {
    public ThemePackManagerCompanion(int kind) {
    }

    public final ThemePackManager getInstance(Context context) {
        ThemePackManager manager = ThemePackManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = ThemePackManager.instance;
                if (manager == null) {
                    // Only the first caller's context is used; later calls get this same manager
                    // whatever context they pass.
                    manager = new ThemePackManager(context);
                    ThemePackManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
