package r0;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * The lifecycle owner composition local, and the Android composition locals around a compose
 * view's content. javac cannot read the compose view's class file, so the call is reached through
 * a method handle.
 */
public final class L_2 {

    /** LocalLifecycleOwner. */
    public static final ProvidableCompositionLocal d = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private static MethodHandle provideLocals;

    private L_2() {
    }

    /** ProvideAndroidCompositionLocals(owner, content); owner is the AndroidComposeView. */
    public static void a(View owner, Function2 content, Composer composer, int changed) {
        try {
            if (provideLocals == null) {
                Class<?> viewClass = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
                provideLocals = MethodHandles.publicLookup().findStatic(AndroidCompositionLocals_androidKt.class,
                        "ProvideAndroidCompositionLocals", MethodType.methodType(void.class, viewClass, Function2.class,
                                Composer.class, int.class));
            }
            provideLocals.invoke(owner, content, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
