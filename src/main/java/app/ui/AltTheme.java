package app.ui;

import R.ComposableLambdaImpl;

/** Lambda composable alternative, créée une seule fois. */
public abstract class AltTheme {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final ComposableLambdaImpl altStyle = new ComposableLambdaImpl(671295101, false, BackupOperation.ALTERNATE);
}
