package P4;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlinx.coroutines.channels.SendChannel;

/**
 * SendChannel.trySend. It returns a ChannelResult (a value class), so its JVM name holds a hyphen and
 * it is reached through a method handle.
 */
public final class v_2 {

    private static final MethodHandle TRY_SEND;

    static {
        try {
            TRY_SEND = MethodHandles.publicLookup().findVirtual(SendChannel.class, "trySend-JP2dKIU",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private v_2() {
    }

    /** channel.trySend(element); the result, a boxed ChannelResult holder, is returned as is. */
    public static Object p(SendChannel channel, Object element) {
        try {
            return TRY_SEND.invoke(channel, element);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
