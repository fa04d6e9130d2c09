/*
 * syncConfigState is the very MutableSharedFlow from Q4.O_2.a(1, 16, 0, 4), not a read-only view.
 */
package app.remote;

public abstract class RemoteSyncDefaults {
   public static final kotlinx.coroutines.flow.MutableSharedFlow syncConfig = Q4.O_2.a(1, 16, 0, 4);
   public static final kotlinx.coroutines.flow.MutableSharedFlow syncConfigState = syncConfig;
}
