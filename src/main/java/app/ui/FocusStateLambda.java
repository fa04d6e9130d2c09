/*
 * Runs for each focus event and acts only when the event's focus flag differs from the model's, so
 * a repeated event with the same flag does nothing. On a change it stores the new flag in the
 * model. Then, when an input service exists, it starts or ends an input session and, on gaining
 * focus with a layout available, launches a coroutine running a SeekTask. Losing focus also
 * deselects through the editor, with or without an input service.
 */
package app.ui;

import app.coroutines.CoroutineLauncher;
import app.selection.EditorState;

/**
 * Reacts to focus changes of a text field: starts or ends its input session and
 * brings the cursor into view once focused.
 */
public final class FocusStateLambda extends E4.l_2 implements D4.c_2 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final input.ImeSettings editState;
    public final EditorState focusRequester;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester interactionSource;
    public final TextFieldModel model;
    public final E0.x_2 offsetMapping;
    public final boolean readOnly;
    public final boolean singleLine;
    public final androidx.compose.ui.text.input.OffsetMapping state;
    public final app.ui2.TextInputService transformation;

    /**
     * Fields do not follow parameter names: offsetMapping keeps the text field value, state the
     * OffsetMapping, editState the IME settings, focusRequester the editor and transformation the
     * input service.
     */
    public FocusStateLambda(
        TextFieldModel model,
        app.ui2.TextInputService inputService,
        boolean readOnly,
        boolean singleLine,
        E0.x_2 textFieldValue,
        input.ImeSettings imeOptions,
        androidx.compose.ui.text.input.OffsetMapping offsetMapping,
        EditorState editor,
        kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.foundation.relocation.BringIntoViewRequester interactionSource
    ) {
        super(1);
        this.model = model;
        this.transformation = inputService;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.offsetMapping = textFieldValue;
        this.editState = imeOptions;
        this.state = offsetMapping;
        this.focusRequester = editor;
        this.coroutineScope = scope;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object j(Object input) {
        Z.n_2 focusState = (Z.n_2) input;
        E4.k_2.f("it", focusState);
        TextFieldModel model = this.model;
        if (model.isFocused() != focusState.b()) {
            Boolean focused = focusState.b();
            model.focusedState.setValue(focused);
            app.ui2.TextInputService textFieldState = this.transformation;
            if (textFieldState != null) {
                // A session starts only when the model is now focused, readOnly is true and
                // singleLine is false; every other case, such as gaining focus with readOnly
                // false, ends the session.
                if (model.isFocused() && this.readOnly && !this.singleLine) {
                    E0.x_2 textFieldValue = this.offsetMapping;
                    TextComposable.startInputSession(model, this.editState, this.state, textFieldValue, textFieldState);
                } else {
                    TextComposable.endInputSession(model);
                }
                if (focusState.b()) {
                    TextLayoutResultProxy layoutResult = model.getLayoutResult();
                    // No layout result exists before the first layout, so focus gained then
                    // launches nothing.
                    if (layoutResult != null) {
                        E0.x_2 textFieldValue = this.offsetMapping;
                        androidx.compose.foundation.relocation.BringIntoViewRequester interactionSource = this.interactionSource;
                        TextFieldModel owner = this.model;
                        androidx.compose.ui.text.input.OffsetMapping mapping = this.state;
                        SeekTask seekTask = new SeekTask(interactionSource, textFieldValue, owner, layoutResult, mapping, null);
                        CoroutineLauncher.launch(this.coroutineScope, null, 0, seekTask, 3);
                    }
                }
            }
            if (!focusState.b()) {
                this.focusRequester.deselect(null);
            }
        }
        return q4.m_2.a;
    }
}
