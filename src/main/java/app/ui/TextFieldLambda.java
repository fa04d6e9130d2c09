/*
 * One single-argument callback with three behaviours fixed by the constructor used, reusing the
 * same five fields for different objects in each mode. Mode 0 takes new layout coordinates, stores
 * them on the model and the layout result, and when enabled refreshes selection, handle visibility
 * and the focused rectangle. Mode 1 takes a tap position: it runs an action when unfocused, may
 * show the keyboard when focused, then places the caret at the tapped offset or deselects. Mode 2
 * takes a back-stack entry, sets two shared flags and delegates the pop.
 */
package app.ui;

import app.epg.AppUtils;
import app.focus.Action;
import app.layout.LayoutPosition;
import kotlin.collections.ArrayDeque;
import app.live.MediaEventRelay;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.selection.EditorState;
import app.util.Collections2;

public final class TextFieldLambda extends E4.l_2 implements D4.c_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; any value other than 0 and 1 takes the
     * navigation branch.
     */
    public final int mode;
    public final boolean enabled;
    public final Object focusRequester;
    public final Object onValueChange;
    public final Object owner;
    public final Object offsetMapping;

    /**
     * In mode 0, owner is the model, focusRequester the editor, onValueChange the current text
     * value and offsetMapping the mapping.
     */
    public TextFieldLambda(TextFieldModel model, EditorState editor, androidx.compose.ui.text.input.OffsetMapping offsetMapping, E0.x_2 value, boolean enabled) {
        super(1);
        this.mode = 0;
        this.owner = model;
        this.enabled = enabled;
        this.focusRequester = editor;
        this.onValueChange = value;
        this.offsetMapping = offsetMapping;
    }

    /**
     * In mode 1, onValueChange holds the Action to run on a tap while unfocused, and enabled is
     * used inverted.
     */
    public TextFieldLambda(TextFieldModel model, Action focusAction, boolean enabled, EditorState editor, androidx.compose.ui.text.input.OffsetMapping offsetMapping) {
        super(1);
        this.mode = 1;
        this.owner = model;
        this.onValueChange = focusAction;
        this.enabled = enabled;
        this.focusRequester = editor;
        this.offsetMapping = offsetMapping;
    }

    /**
     * In mode 2, owner and focusRequester hold the two BooleanRef flags, onValueChange the
     * controller, enabled the saveState flag and offsetMapping the saved-state deque.
     */
    public TextFieldLambda(kotlin.jvm.internal.Ref.BooleanRef receivedPop, kotlin.jvm.internal.Ref.BooleanRef popped, androidx.navigation.NavHostController controller, boolean saveState, ArrayDeque savedState) {
        super(1);
        this.mode = 2;
        this.owner = receivedPop;
        this.focusRequester = popped;
        this.onValueChange = controller;
        this.enabled = saveState;
        this.offsetMapping = savedState;
    }

    @Override
    public final Object j(Object input) {
        switch (this.mode) {
            case 0:
                LayoutPosition coordinates = (LayoutPosition) input;
                E4.k_2.f("it", coordinates);
                TextFieldModel state = (TextFieldModel) this.owner;
                // Coordinates are stored before the enabled check, so they update even when
                // disabled.
                state.layoutCoordinates = coordinates;
                if (this.enabled) {
                    if (state.mode() == EditMode.Selection) {
                        // selectAllOnFocus is set by the select-all branch of
                        // SelectionActionLambda and decides between selecting everything and
                        // collapsing.
                        if (state.selectAllOnFocus) {
                            ((EditorState) this.focusRequester).selectAll();
                        } else {
                            ((EditorState) this.focusRequester).collapse();
                        }
                        // Handle visibility is computed after the selection changes so it matches
                        // the new range; true asks about the start handle and false about the end
                        // handle.
                        Boolean startVisible = AppUtils.isHandleVisible((EditorState) this.focusRequester, true);
                        state.startHandleVisible.setValue(startVisible);
                        Boolean endVisible = AppUtils.isHandleVisible((EditorState) this.focusRequester, false);
                        state.endHandleVisible.setValue(endVisible);
                    } else if (state.mode() == EditMode.Cursor) {
                        Boolean cursorVisible = AppUtils.isHandleVisible((EditorState) this.focusRequester, true);
                        state.cursorHandleVisible.setValue(cursorVisible);
                    }
                    TextComposable.updateFocusedRect(state, (E0.x_2) this.onValueChange, (androidx.compose.ui.text.input.OffsetMapping) this.offsetMapping);
                }
                TextLayoutResultProxy layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    layoutResult.b = coordinates;
                }
                return q4.m_2.a;
            case 1:
                long position = a0.c_2.a(input);
                // editable is true when enabled is false, and only then does a tap on a focused
                // field send ShowKeyboard, provided a session exists and its a() returns true.
                boolean editable = !this.enabled;
                TextFieldModel textFieldModel = (TextFieldModel) this.owner;
                // isFocused is read again below, so if the action has already focused the model,
                // the same tap also places the caret.
                if (!textFieldModel.isFocused()) {
                    ((Action) this.onValueChange).execute();
                } else if (editable) {
                    E0.E textInputSession = textFieldModel.inputSession;
                    if (textInputSession != null && textInputSession.a()) {
                        textInputSession.b.a(TextInputCommand.ShowKeyboard);
                    }
                }
                if (textFieldModel.isFocused()) {
                    if (textFieldModel.mode() != EditMode.Selection) {
                        TextLayoutResultProxy currentLayout = textFieldModel.getLayoutResult();
                        if (currentLayout != null) {
                            MediaEventRelay mediaEventRelay = textFieldModel.editProcessor;
                            E4.k_2.f("editProcessor", mediaEventRelay);
                            androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) this.offsetMapping;
                            E4.k_2.f("offsetMapping", offsetMapping);
                            ValueChangeCallback onValueChange = textFieldModel.onValueChange;
                            E4.k_2.f("onValueChange", onValueChange);
                            // The layout result's offset is in transformed text and is mapped back
                            // to the original text; the caret becomes the collapsed range cursor
                            // to cursor, for example 7 to 7.
                            int cursor = offsetMapping.transformedToOriginal(currentLayout.b(position, true));
                            onValueChange.j(E0.x_2.a((E0.x_2) mediaEventRelay.store, null, Collections2.of(cursor, cursor), 5));
                            // Cursor mode is entered only for non-empty text; an empty field keeps
                            // its current mode.
                            if (textFieldModel.buffer.annotated.text.length() > 0) {
                                textFieldModel.modeState.setValue(EditMode.Cursor);
                            }
                        }
                    } else {
                        // In Selection mode a focused tap deselects, passing on the tap position.
                        androidx.compose.ui.geometry.Offset offset = a0.c_2.box(position);
                        ((EditorState) this.focusRequester).deselect(offset);
                    }
                }
                return q4.m_2.a;
            default:
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) input;
                E4.k_2.f("entry", entry);
                ((kotlin.jvm.internal.Ref.BooleanRef) this.owner).element = true;
                ((kotlin.jvm.internal.Ref.BooleanRef) this.focusRequester).element = true;
                app.ui2.NavStateAccess.popEntryFromBackStack((androidx.navigation.NavHostController) this.onValueChange, entry, this.enabled, (ArrayDeque) this.offsetMapping);
                return q4.m_2.a;
        }
    }
}
