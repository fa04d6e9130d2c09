/*
 * Keeps the locals of ProgramRepository.processPrograms between suspensions; g saves the result,
 * sets the sign bit of label and calls processPrograms again with null and zero arguments, since
 * this object's fields hold the state.
 */
package app.live;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends w4.c_2 {
    public ProgramRepository L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public List L$4;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProgramRepository.processPrograms(null, null, 0L, 0L, 0, this);
    }
}
