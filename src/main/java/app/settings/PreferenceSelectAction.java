/*
 * Zero-argument action that calls a stored one-argument callback with a fixed value chosen by its
 * selector. Selectors 0 and 1 send BitrateProfile.ORIGINAL and DATA_SAVER, which is how
 * DvrSettingsContent uses them. The even selectors 2, 4 and 6 send TRUE, and the odd selectors 3,
 * 5 and 7 send FALSE. Any other selector, including negatives and values of 8 or more, sends
 * Qualities.defaultElement.
 */
package app.settings;

import app.dvr.BitrateProfile;
import graphics.GraphicsElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import node.Qualities;

public final class PreferenceSelectAction extends Lambda implements Function0 {
    /**
     * Selector fixed at construction; for example, 5 always sends Boolean.FALSE.
     */
    public final int value;
    /**
     * Raw Function1, so the value's type is not checked here; the callback must accept whatever
     * its selector sends.
     */
    public final Function1 selectedProfile;

    public PreferenceSelectAction(int i, Function1 function1) {
        super(0);
        this.value = i;
        this.selectedProfile = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                BitrateProfile profile = BitrateProfile.ORIGINAL;
                this.selectedProfile.invoke(profile);
                return Unit.INSTANCE;
            }
            case 1: {
                BitrateProfile profile = BitrateProfile.DATA_SAVER;
                this.selectedProfile.invoke(profile);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean tag = Boolean.TRUE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean tag = Boolean.FALSE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean tag = Boolean.TRUE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean tag = Boolean.FALSE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean tag = Boolean.TRUE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean tag = Boolean.FALSE;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
            default: {
                GraphicsElement tag = Qualities.defaultElement;
                this.selectedProfile.invoke(tag);
                return Unit.INSTANCE;
            }
        }
    }
}
