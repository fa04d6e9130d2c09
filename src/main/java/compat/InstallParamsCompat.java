package compat;

import android.content.pm.PackageInstaller;
import android.os.Build;

/** Session settings for installing the app's own updates. */
public final class InstallParamsCompat {
    private InstallParamsCompat() {
    }

    /** From API 31, an update of the installing app itself needs no user confirmation. */
    public static void configure(PackageInstaller.SessionParams params) {
        if (Build.VERSION.SDK_INT >= 31) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }
    }
}
