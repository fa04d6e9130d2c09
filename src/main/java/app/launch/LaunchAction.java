package app.launch;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that starts an activity result launcher; kind 1 is the backup settings' "open
 * document" launcher for a local backup file, offered any file type.
 */
public final class LaunchAction implements Function0 {

    private final ActivityResultLauncher launcher;

    public LaunchAction(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
