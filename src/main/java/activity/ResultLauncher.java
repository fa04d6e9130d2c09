package activity;

/** An activity result launcher as the backup and device screens hold it. */
public abstract class ResultLauncher extends LauncherHandle {
}
