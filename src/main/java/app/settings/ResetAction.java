/*
 * A two-step back action. If BackupScreens reports the form open, it marks the form closed and
 * passes all twelve field states to resetForm. onBack is called only when the form is already
 * closed. A first press therefore closes an open form, and a later press reaches onBack.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final Function0 onBack;
    public final MutableState formOpen;
    public final MutableState firstField;
    public final MutableState secondField;
    public final MutableState thirdField;
    public final MutableState fourthField;
    public final MutableState fifthField;
    public final MutableState sixthField;
    public final MutableState seventhField;
    public final MutableState eighthField;
    public final MutableState ninthField;
    public final MutableState tenthField;
    public final MutableState eleventhField;
    public final MutableState twelfthField;

    public ResetAction(Function0 onBack, MutableState formOpen, MutableState firstField, MutableState secondField, MutableState thirdField, MutableState fourthField, MutableState fifthField, MutableState sixthField, MutableState seventhField, MutableState eighthField, MutableState ninthField, MutableState tenthField, MutableState eleventhField, MutableState twelfthField) {
        super(0);
        this.onBack = onBack;
        this.formOpen = formOpen;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.eleventhField = eleventhField;
        this.twelfthField = twelfthField;
    }

    @Override
    public final Object invoke() {
        MutableState formOpen = this.formOpen;
        if (BackupScreens.isFormOpen(formOpen)) {
            // The form is marked closed before its fields are reset, the same order
            // StateResetCoroutine uses.
            BackupScreens.setFormOpen(formOpen, false);
            BackupScreens.resetForm(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, tenthField, eleventhField, twelfthField);
        } else {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
