/*
 * Runs when the install dialog is cancelled, for example by the back key, and treats that the same
 * as declining: the release is skipped, notification 4051 is cancelled and the screen closes.
 */
package app.update;

import Preconditions.Intrinsics;

import notify.NotificationHelper;

import android.content.DialogInterface;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

public final class CancelInstallListener implements DialogInterface.OnCancelListener {
    public final UpdateInstallActivity activity;
    public final UpdateRelease release;

    public CancelInstallListener(UpdateInstallActivity updateInstallActivity, UpdateRelease updateRelease) {
        this.activity = updateInstallActivity;
        this.release = updateRelease;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int stability = UpdateInstallActivity.STABILITY;
        UpdateInstallActivity updateInstallActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", updateInstallActivity);
        UpdateRelease updateRelease = this.release;
        Intrinsics.checkNotNullParameter("$release", updateRelease);
        // Skipping here means a cancelled dialog and a pressed decline button leave the repository
        // in the same state.
        updateInstallActivity.getRepository().skipRelease(updateRelease);
        new NotificationHelper(updateInstallActivity).notificationManager.cancel(null, 4051);
        updateInstallActivity.closeScreen();
    }
}
