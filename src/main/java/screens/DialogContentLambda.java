/*
 * Draws a dialog's content as a Compose function of a composer and a changed mask. a0 either skips
 * the group or emits a single Box whose modifier comes from DialogModifiers.closeOnClick, passing
 * interactionState and onClose through.
 */
package screens;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import functions.NoArgFunction;

/**
 * Dialog content chosen by mode. Mode 4 is the closable dialog: a box filling the dialog that
 * calls onClose when clicked.
 */
public final class DialogContentLambda extends E4.l_2 implements D4.e_2 {
    public final MutableInteractionSource interactionState;
    public final int mode;
    public final NoArgFunction onClose;

    public DialogContentLambda(MutableInteractionSource interactionState, int mode, NoArgFunction onClose) {
        super(2);
        this.interactionState = interactionState;
        this.mode = mode;
        this.onClose = onClose;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The usual Compose skip test: changed 2 gives 2 & 11 = 2, so the group is skipped while
        // the composer is skipping; changed 3 gives 3 and redraws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(DialogModifiers.closeOnClick(this.interactionState, this.onClose), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
