/*
 * Pairs a MutableSharedFlow from Q4.O_2.a(0, 16, 0, 5) with its read-only asSharedFlow view.
 */
package app.remote;

public abstract class RemoteChannelDefaults {
   public static final kotlinx.coroutines.flow.MutableSharedFlow channelListConfig = Q4.O_2.a(0, 16, 0, 5);
   public static final kotlinx.coroutines.flow.SharedFlow channelListState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(channelListConfig);
}
