package app.ui;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of a disposable effect, chosen by kind: kind 0 ends the interactions of an
 * interaction owner, kind 2 takes a popup out of its window, kind 4 unregisters an activity result
 * launcher, kind 6 disposes a composition.
 * Kind 1 is the coroutine block that scrolls a focused text field's selection end into view.
 */
public final class SeekTask implements DisposableEffectResult, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    private Object value;
    private Object layoutResult;
    private Object offsetMapping;

    public SeekTask(int kind, foundation.InteractionOwner owner) {
        this.kind = kind;
        this.target = owner;
    }

    public SeekTask(int kind, Composition composition) {
        this.kind = kind;
        this.target = composition;
    }

    public SeekTask(int kind, popup.HostView hostView) {
        this.kind = kind;
        this.target = hostView;
    }

    public SeekTask(int kind, launcher.ActivityHolder holder) {
        this.kind = kind;
        this.target = holder;
    }

    /** Kind 1: brings the end of value's selection into view through the requester, once the field is laid out. */
    public SeekTask(androidx.compose.foundation.relocation.BringIntoViewRequester requester, E0.x_2 value, TextFieldModel state, TextLayoutResultProxy layoutResult, androidx.compose.ui.text.input.OffsetMapping offsetMapping, kotlin.coroutines.Continuation continuation) {
        this.kind = 1;
        this.target = requester;
        this.value = value;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
    }

    /** Runs kind 1 in the coroutine that launched it. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TextLayoutResultProxy) this.layoutResult).bringSelectionEndIntoView((androidx.compose.foundation.relocation.BringIntoViewRequester) this.target, (E0.x_2) this.value, (androidx.compose.ui.text.input.OffsetMapping) this.offsetMapping, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                ((foundation.InteractionOwner) this.target).disposeInteractionSource();
                break;
            case 2:
                ((popup.HostView) this.target).dismiss();
                break;
            case 4:
                ((launcher.ActivityHolder) this.target).unregister();
                break;
            case 6:
                ((Composition) this.target).dispose();
                break;
            default:
                break;
        }
    }
}
