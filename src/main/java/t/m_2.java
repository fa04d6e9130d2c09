package t;

import androidx.compose.foundation.gestures.DragEvent;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The foundation's DragEvent.DragDelta. Its delta is an Offset (a value class), so its constructor is
 * reached through a method handle.
 */
public final class m_2 {

    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(DragEvent.DragDelta.class,
                    MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private m_2() {
    }

    /** DragDelta(delta), delta a packed Offset. */
    public static DragEvent a(long delta) {
        try {
            return (DragEvent) NEW.invoke(delta, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
