package activityresult;

/** The launcher holder that rememberResultLauncher keeps. */
public final class LauncherHolder extends launcher.ActivityHolder {
}
