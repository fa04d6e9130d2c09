/*
 * Holds one shared composable lambda that wraps OutlinedButtonContent under a fixed group key.
 */
package app.backup.drive;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DriveComposables {
    public static final ComposableLambda outlinedButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1671149406, false, OutlinedButtonContent.instance);
}
