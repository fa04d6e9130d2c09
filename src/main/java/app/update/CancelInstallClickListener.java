/*
 * Dialog button handler that declines the offered release: it asks the repository to skip that
 * release, removes notification 4051 and closes the activity's screen.
 */
package app.update;

import Preconditions.Intrinsics;

import notify.NotificationHelper;

import android.content.DialogInterface;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

public final class CancelInstallClickListener implements DialogInterface.OnClickListener {
    public final UpdateInstallActivity activity;
    public final UpdateRelease release;

    public CancelInstallClickListener(UpdateInstallActivity updateInstallActivity, UpdateRelease updateRelease) {
        this.activity = updateInstallActivity;
        this.release = updateRelease;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stability = UpdateInstallActivity.STABILITY;
        UpdateInstallActivity updateInstallActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", updateInstallActivity);
        UpdateRelease updateRelease = this.release;
        Intrinsics.checkNotNullParameter("$release", updateRelease);
        updateInstallActivity.getRepository().skipRelease(updateRelease);
        // A new NotificationHelper is made on each click; cancel with a null tag only matches a
        // notification that was posted without a tag under id 4051.
        new NotificationHelper(updateInstallActivity).notificationManager.cancel(null, 4051);
        updateInstallActivity.closeScreen();
    }
}
