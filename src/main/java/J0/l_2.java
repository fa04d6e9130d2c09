package J0;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A text alignment the project boxes (3 is TextAlign.Center) before handing it to Text, where it
 * becomes the library's TextAlign.
 */
public final class l_2 {

    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl",
                    MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The TextAlign value. */
    public final int a;

    public l_2(int a) {
        this.a = a;
    }

    /** The library's boxed TextAlign for this value. */
    public TextAlign box() {
        try {
            return (TextAlign) BOX.invokeExact(this.a);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text alignment as Text takes it: the project's box is turned into the library's. */
    public static TextAlign of(Object textAlign) {
        return textAlign instanceof l_2 ? ((l_2) textAlign).box() : (TextAlign) textAlign;
    }
}
