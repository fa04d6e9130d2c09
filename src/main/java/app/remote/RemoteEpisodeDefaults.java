/*
 * Keeps a MutableSharedFlow from Q4.O_2.a(0, 16, 0, 5); episodeListState wraps it read-only via
 * asSharedFlow.
 */
package app.remote;

public abstract class RemoteEpisodeDefaults {
   public static final kotlinx.coroutines.flow.MutableSharedFlow episodeListConfig = Q4.O_2.a(0, 16, 0, 5);
   public static final kotlinx.coroutines.flow.SharedFlow episodeListState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(episodeListConfig);
}
