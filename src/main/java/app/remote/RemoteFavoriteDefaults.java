/*
 * A MutableSharedFlow from Q4.O_2.a(0, 32, 0, 5), exposed read-only through favoriteListState via
 * asSharedFlow.
 */
package app.remote;

public abstract class RemoteFavoriteDefaults {
   public static final kotlinx.coroutines.flow.MutableSharedFlow favoriteListConfig = Q4.O_2.a(0, 32, 0, 5);
   public static final kotlinx.coroutines.flow.SharedFlow favoriteListState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(favoriteListConfig);
}
