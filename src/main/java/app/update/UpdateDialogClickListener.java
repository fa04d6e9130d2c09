/*
 * One listener class serves two dialog buttons, chosen by action: 0 sends the user to the system
 * screen that lets this package install unknown apps, and any other value closes the update
 * screen.
 */
package app.update;

import Preconditions.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final UpdateInstallActivity activity;

    public UpdateDialogClickListener(UpdateInstallActivity updateInstallActivity, int i) {
        this.action = i;
        this.activity = updateInstallActivity;
    }

    private final void onClick$lambda$0(UpdateInstallActivity this$0) {
        int stability = UpdateInstallActivity.STABILITY;
        Intrinsics.checkNotNullParameter("this$0", this$0);
        try {
            // The flag is set before the launch, so it is already true when the settings screen
            // returns; that result comes back with request code 501.
            this$0.awaitingPermission = true;
            this$0.startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this$0.getPackageName())), 501);
        } catch (Exception e) {
            this$0.showError("This TV does not provide an update permission screen. Install the latest version from updates.example/direct/download.");
        }
    }

    private final void onClick$lambda$1(UpdateInstallActivity this$0) {
        int stability = UpdateInstallActivity.STABILITY;
        Intrinsics.checkNotNullParameter("this$0", this$0);
        this$0.closeScreen();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                onClick$lambda$0(this.activity);
                break;
            default:
                onClick$lambda$1(this.activity);
                break;
        }
    }
}
