/*
 * Continuation object for the suspending Defaults.loadEpgScreen. It wraps the caller's
 * Continuation, and when resumed through g it calls loadEpgScreen again with itself as the last
 * argument, so that function can carry on from its suspension point.
 */
package app.epg2;

import android.content.Context;
import app.live.MediaEventRelay;
import java.util.List;

public final class EpgScreenContinuation extends w4.c_2 {
    /**
     * Public slots that this class never reads. The Z$ fields hold booleans and the L$ fields hold
     * references that loadEpgScreen keeps across its suspension points.
     */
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
    public J.U_2 L$5;
    public J.U_2 L$6;
    public J.U_2 L$7;
    public J.U_2 L$8;
    public J.U_2 L$9;
    public J.U_2 L$10;
    public J.U_2 L$11;
    public J.U_2 L$12;
    public J.U_2 L$13;
    public J.U_2 L$14;
    public J.U_2 L$15;
    public J.U_2 L$16;
    public J.U_2 L$17;
    public J.U_2 L$18;
    public J.U_2 L$19;
    public Object L$20;
    public Object L$21;
    public J.N0_2 L$22;
    public J.U_2 L$23;
    public J.U_2 L$24;
    public J.U_2 L$25;
    public J.U_2 L$26;
    public J.U_2 L$27;
    public J.U_2 L$28;
    public J.U_2 L$29;
    public J.N0_2 L$30;
    public J.N0_2 L$31;
    public J.U_2 L$32;
    public J.U_2 L$33;
    public J.U_2 L$34;
    public J.U_2 L$35;
    public J.U_2 L$36;
    public J.U_2 L$37;
    public J.U_2 L$38;
    public J.U_2 L$39;
    public J.U_2 L$40;
    public Object L$41;
    public Object L$42;
    public J.U_2 L$43;
    public J.N0_2 L$44;
    public J.N0_2 L$45;
    public J.N0_2 L$46;
    public J.N0_2 L$47;
    public J.N0_2 L$48;
    public J.U_2 L$49;
    public J.Z_2 L$50;

    public EpgScreenContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        // The resume value is stored before re-entry. Setting the sign bit of label follows the
        // Kotlin coroutine convention for marking a resumption rather than a first call; the lower
        // bits are kept.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is the constant false or null.
        return Defaults.loadEpgScreen(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, this);
    }
}
