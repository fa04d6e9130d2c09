/*
 * Keeps the locals of BrowseHelpers.loadEpgBatch between resumptions: a context, a VodItemDao, a
 * list, a map, a CategoryInfo2 and two ints, along with the resume result and the label.
 */
package app.ondemand;

import app.live.CategoryInfo2;
import app.live.VodItemDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import java.util.Map;

public final class ContinuationState2 extends ContinuationImpl {
    public Map L$3;
    public CategoryInfo2 L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public android.content.Context L$0;
    public VodItemDao L$1;
    public List L$2;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before loadEpgBatch is re-entered with null arguments and
        // this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return BrowseHelpers.loadEpgBatch(null, null, 0, this);
    }

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }
}
