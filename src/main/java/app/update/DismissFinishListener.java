/*
 * Closes the update activity's screen when its dialog is cancelled, leaving the repository and
 * notifications untouched, unlike the cancel listeners that also skip the release.
 */
package app.update;

import Preconditions.Intrinsics;

import android.content.DialogInterface;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

public final class DismissFinishListener implements DialogInterface.OnCancelListener {
    public final UpdateInstallActivity activity;

    public DismissFinishListener(UpdateInstallActivity updateInstallActivity) {
        this.activity = updateInstallActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int stability = UpdateInstallActivity.STABILITY;
        UpdateInstallActivity updateInstallActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", updateInstallActivity);
        updateInstallActivity.closeScreen();
    }
}
