package app.backup2;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that starts an activity result launcher with its input; kind 21 is the backup
 * settings' "create file" launcher with the suggested file name.
 */
public final class LaunchWithInputAction implements Function0 {

    private final ActivityResultLauncher launcher;
    private final Object input;

    public LaunchWithInputAction(ActivityResultLauncher launcher, int kind, Object input) {
        this.launcher = launcher;
        this.input = input;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(this.input);
        return Unit.INSTANCE;
    }
}
