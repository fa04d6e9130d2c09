package app.ui;

import android.app.Activity;
import android.content.Intent;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action on the activity. Kind 4 is the update offer's install button: it opens
 * UpdateInstallActivity, which installs the cached release.
 */
public final class ActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityLambda(int kind, Activity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.startActivity(new Intent(this.activity, UpdateInstallActivity.class));
        return Unit.INSTANCE;
    }
}
