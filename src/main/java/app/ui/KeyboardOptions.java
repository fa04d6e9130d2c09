/*
 * Immutable keyboard settings with value equality. capitalization is always 0 and autoCorrect
 * always true, while keyboardType and imeAction come from the constructor unless mask bits replace
 * them with 1.
 */
package app.ui;

import android.support.v4.media.session.b_2;
import input.ImeActionCode;
import keyboard.CapitalizationCode;

public final class KeyboardOptions {
    /**
     * Mask 15 sets bits 4 and 8, so both keyboardType and imeAction become 1 and the zero
     * arguments are ignored.
     */
    public static final KeyboardOptions defaultOptions = new KeyboardOptions(0, 0, 15);
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        // Bit 4 forces keyboardType to 1 and bit 8 forces imeAction to 1; bits 1 and 2 have no
        // effect here.
        int type = (mask & 4) != 0 ? 1 : keyboardType;
        int action = (mask & 8) != 0 ? 1 : imeAction;
        capitalization = 0;
        autoCorrect = true;
        this.keyboardType = type;
        this.imeAction = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions options = (KeyboardOptions) other;
        int otherCapitalization = options.capitalization;
        // Each field is compared through its own helper, in declaration order.
        if (!CapitalizationCode.same(this.capitalization, otherCapitalization)) {
            return false;
        }
        if (autoCorrect != options.autoCorrect) {
            return false;
        }
        if (!b_2.M(keyboardType, options.keyboardType)) {
            return false;
        }
        if (!ImeActionCode.same(imeAction, options.imeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For defaultOptions this gives
        // ((0*31+1231)*31+1)*31+1 = 1183023.
        return ((capitalization * 31 + (autoCorrect ? 1231 : 1237)) * 31 + keyboardType) * 31 + imeAction;
    }

    @Override
    public final String toString() {
        // Each int field is rendered through its helper rather than as a raw number.
        return "KeyboardOptions(capitalization=" + CapitalizationCode.describe(capitalization) + ", autoCorrect=" + autoCorrect + ", keyboardType="
                + b_2.p0(keyboardType) + ", imeAction=" + ImeActionCode.describe(imeAction) + ")";
    }
}
