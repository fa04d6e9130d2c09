/*
 * Zero-argument callback that sets one boolean state to false and then hands twelve other
 * MutableState objects to BackupScreens.resetFields. It returns Unit so it can be passed wherever
 * a Function0 is expected.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncStartLambda extends Lambda implements Function0 {
    /**
     * Flag set to false through setFlag on every invocation.
     */
    public final MutableState parent;
    /**
     * value1 through value12 are passed to resetFields in declaration order, so that order must
     * match that method's parameter list.
     */
    public final MutableState value1;
    public final MutableState value2;
    public final MutableState value3;
    public final MutableState value4;
    public final MutableState value5;
    public final MutableState value6;
    public final MutableState value7;
    public final MutableState value8;
    public final MutableState value9;
    public final MutableState value10;
    public final MutableState value11;
    public final MutableState value12;

    public SyncStartLambda(
            MutableState parent,
            MutableState value1,
            MutableState value2,
            MutableState value3,
            MutableState value4,
            MutableState value5,
            MutableState value6,
            MutableState value7,
            MutableState value8,
            MutableState value9,
            MutableState value10,
            MutableState value11,
            MutableState value12) {
        super(0);
        this.parent = parent;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, so parent already reads false by the time resetFields runs.
        BackupScreens.setFlag(this.parent, false);
        BackupScreens.resetFields(
                this.value1,
                this.value2,
                this.value3,
                this.value4,
                this.value5,
                this.value6,
                this.value7,
                this.value8,
                this.value9,
                this.value10,
                this.value11,
                this.value12);
        return Unit.INSTANCE;
    }
}
