package app.ui;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Text composables and the default pointer icon under the names the compiled-style files use.
 * The library's BasicText takes the overflow as a value class, so its JVM name holds a hyphen; it
 * is reached through a method handle.
 */
public final class TextComposable {

    /** The default pointer icon (PointerIcon.Default). */
    public static final androidx.compose.ui.input.pointer.PointerIcon defaultIcon = androidx.compose.ui.input.pointer.PointerIcon.Companion.getDefault();

    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-VhcvRP8",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class, Map.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextComposable() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    public static void render(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        try {
            BASIC_TEXT.invokeExact(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens an input session for a focused field: the edit processor starts from value and the
     * platform input hears where the cursor stands.
     */
    public static void startInputSession(TextFieldModel state, input.ImeSettings imeOptions, androidx.compose.ui.text.input.OffsetMapping offsetMapping, E0.x_2 value, app.ui2.TextInputService textInputService) {
        long selection = value.b;
        state.editProcessor.delegate = new E0.h_2(value.a.text, (int) (selection >> 32), (int) (selection & 4294967295L));
        state.editProcessor.store = value;
        state.inputSession = new E0.E(new E0.E.Commands());
        updateFocusedRect(state, value, offsetMapping);
    }

    /** Closes the field's input session: the value loses its composition and the session is dropped. */
    public static void endInputSession(TextFieldModel state) {
        E0.E session = state.inputSession;
        if (session != null) {
            E0.x_2 current = (E0.x_2) state.editProcessor.store;
            state.onValueChange.j(new E0.x_2(current.a, current.b, null));
            session.open = false;
        }
        state.inputSession = null;
    }

    /** Tells the platform input, through the open session, where the cursor of a focused field stands in the root. */
    public static void updateFocusedRect(TextFieldModel state, E0.x_2 value, androidx.compose.ui.text.input.OffsetMapping offsetMapping) {
        if (!state.isFocused()) {
            return;
        }
        TextLayoutResultProxy layoutResult = state.getLayoutResult();
        E0.E session = state.inputSession;
        app.layout.LayoutPosition position = state.layoutCoordinates;
        if (layoutResult == null || session == null || !session.a() || position == null) {
            return;
        }
        session.b.a(layoutResult.focusedRect(value, offsetMapping, position.coordinates));
    }

    /** The same BasicText, as the other restart path calls it. */
    public static void renderAlt(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        render(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults);
    }
}
