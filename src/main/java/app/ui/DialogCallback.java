/*
 * The choice callback of the update dialog. It takes the chosen index as a Number, stores it in
 * selectedState, and then calls confirm for index 0 or dismiss for any other index. focusRequester
 * and kind are only stored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The update dialog's choice callback (kind 12). The chosen index is stored in selectedState; index
 * 0 ("Update now") confirms and any other index ("Cancel") dismisses.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final FocusRequester focusRequester;
    public final Function0 dismiss;
    public final Function0 confirm;
    public final MutableState selectedState;
    public final int kind;

    public DialogCallback(FocusRequester focusRequester, Function0 dismiss, Function0 confirm, MutableState selectedState, int kind) {
        super(1);
        this.focusRequester = focusRequester;
        this.dismiss = dismiss;
        this.confirm = confirm;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // An argument that is not a Number throws ClassCastException before any state is changed.
        int chosen = ((Number) index).intValue();
        // The index is stored before either callback runs, so confirm and dismiss already see the
        // new choice.
        this.selectedState.setValue(Integer.valueOf(chosen));
        if (chosen == 0) {
            this.confirm.invoke();
        } else {
            this.dismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
