package app.ui;

import R.ComposableLambdaImpl;

/** Lambda composable par défaut, créée une seule fois. */
public abstract class DefaultTheme {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(997835932, false, BackupOperation.DEFAULT);
}
