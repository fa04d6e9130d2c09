/*
 * Keeps a MutableSharedFlow from Q4.O_2.a(0, 16, 0, 5), exposed to readers only through the
 * asSharedFlow view programListState.
 */
package app.remote;

public abstract class RemoteProgramDefaults {
   public static final kotlinx.coroutines.flow.MutableSharedFlow programListConfig = Q4.O_2.a(0, 16, 0, 5);
   public static final kotlinx.coroutines.flow.SharedFlow programListState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(programListConfig);
}
