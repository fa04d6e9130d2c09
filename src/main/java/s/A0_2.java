/*
 * Wraps an android.widget.Magnifier as the library's API 28 platform magnifier and exposes update,
 * dismiss and size under the one-letter names y0_2 uses. The library's update and getSize take or
 * return value classes, so their JVM names are mangled. The static block therefore looks them up
 * once as method handles on PlatformMagnifier.
 */
package s;

import android.widget.Magnifier;
import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The library's platform magnifier (API 28) under the name the compiled-style files cast it to.
 * update and getSize take or give value classes, so they are reached through method handles.
 */
public class A0_2 extends PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl implements y0_2 {

    private static final MethodHandle UPDATE;
    private static final MethodHandle GET_SIZE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // Value classes compile to their underlying long, so the handle type is void taking
            // two longs and a float, matching the mangled method exactly.
            UPDATE = lookup.findVirtual(PlatformMagnifier.class, "update-Wko1d7g",
                    MethodType.methodType(void.class, long.class, long.class, float.class));
            GET_SIZE = lookup.findVirtual(PlatformMagnifier.class, "getSize-YbymL2g", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup stops class initialisation, so every later use of the class throws.
            throw new IllegalStateException(e);
        }
    }

    public A0_2(Magnifier magnifier) {
        super(magnifier);
    }

    /** update(sourceCenter, magnifierCenter, zoom). */
    @Override
    public void a(long sourceCenter, long magnifierCenter, float zoom) {
        try {
            // invokeExact needs the exact static types, hence the cast to PlatformMagnifier.
            // Runtime exceptions and errors pass through, and other throwables are wrapped.
            UPDATE.invokeExact((PlatformMagnifier) this, sourceCenter, magnifierCenter, zoom);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** dismiss(). */
    public void b() {
        dismiss();
    }

    /** size, a packed IntSize. */
    public long c() {
        try {
            // The (long) cast makes the call site match the handle's return type, as invokeExact
            // needs.
            return (long) GET_SIZE.invokeExact((PlatformMagnifier) this);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
