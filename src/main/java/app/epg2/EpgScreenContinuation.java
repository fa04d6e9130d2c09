package app.epg2;

import android.content.Context;
import app.live.MediaEventRelay;
import java.util.List;

/**
 * Saved frame for a suspended loadEpgScreen call. label records the resume point, and the Z$ and
 * L$ fields keep locals alive across suspensions.
 */
public final class EpgScreenContinuation extends w4.c_2 {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public Object result;
    public int label;
    public List L$0;
    public MediaEventRelay L$1;
    public Context L$2;
    public Object L$3;
    public Object L$4;
    public androidx.compose.runtime.MutableState L$5;
    public androidx.compose.runtime.MutableState L$6;
    public androidx.compose.runtime.MutableState L$7;
    public androidx.compose.runtime.MutableState L$8;
    public androidx.compose.runtime.MutableState L$9;
    public androidx.compose.runtime.MutableState L$10;
    public androidx.compose.runtime.MutableState L$11;
    public androidx.compose.runtime.MutableState L$12;
    public androidx.compose.runtime.MutableState L$13;
    public androidx.compose.runtime.MutableState L$14;
    public androidx.compose.runtime.MutableState L$15;
    public androidx.compose.runtime.MutableState L$16;
    public androidx.compose.runtime.MutableState L$17;
    public androidx.compose.runtime.MutableState L$18;
    public androidx.compose.runtime.MutableState L$19;
    public Object L$20;
    public Object L$21;
    public androidx.compose.runtime.State L$22;
    public androidx.compose.runtime.MutableState L$23;
    public androidx.compose.runtime.MutableState L$24;
    public androidx.compose.runtime.MutableState L$25;
    public androidx.compose.runtime.MutableState L$26;
    public androidx.compose.runtime.MutableState L$27;
    public androidx.compose.runtime.MutableState L$28;
    public androidx.compose.runtime.MutableState L$29;
    public androidx.compose.runtime.State L$30;
    public androidx.compose.runtime.State L$31;
    public androidx.compose.runtime.MutableState L$32;
    public androidx.compose.runtime.MutableState L$33;
    public androidx.compose.runtime.MutableState L$34;
    public androidx.compose.runtime.MutableState L$35;
    public androidx.compose.runtime.MutableState L$36;
    public androidx.compose.runtime.MutableState L$37;
    public androidx.compose.runtime.MutableState L$38;
    public androidx.compose.runtime.MutableState L$39;
    public androidx.compose.runtime.MutableState L$40;
    public Object L$41;
    public Object L$42;
    public androidx.compose.runtime.MutableState L$43;
    public androidx.compose.runtime.State L$44;
    public androidx.compose.runtime.State L$45;
    public androidx.compose.runtime.State L$46;
    public androidx.compose.runtime.State L$47;
    public androidx.compose.runtime.State L$48;
    public androidx.compose.runtime.MutableState L$49;
    public androidx.compose.runtime.MutableIntState L$50;

    public EpgScreenContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Under the Kotlin suspend convention, the sign bit in label marks a resume. loadEpgScreen
        // then restores its locals from this object, so the literal false and null arguments carry
        // no state.
        this.label |= Integer.MIN_VALUE;
        return Defaults.loadEpgScreen(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, this);
    }
}
