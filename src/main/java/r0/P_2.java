package r0;

import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AndroidUiDispatcher's constructor from a choreographer and a handler. Kotlin
 * keeps the constructor private behind a synthetic one that javac cannot call, so it is reached
 * through a method handle.
 */
public final class P_2 {

    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(AndroidUiDispatcher.class, MethodType.methodType(void.class,
                    Choreographer.class, Handler.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private P_2() {
    }

    /** AndroidUiDispatcher(choreographer, handler). */
    public static AndroidUiDispatcher create(Choreographer choreographer, Handler handler) {
        try {
            return (AndroidUiDispatcher) NEW.invokeExact(choreographer, handler, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
