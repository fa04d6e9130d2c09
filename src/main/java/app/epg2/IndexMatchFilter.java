/*
 * a0 first calls c, which builds a fresh instance holding the given layout info and continuation.
 * a0 then runs g on that instance, and g compares the info's total item count with index. Each
 * call therefore works on its own copy and leaves this instance's itemInfo untouched.
 */
package app.epg2;

/**
 * Predicate that is true when the layout's total item count equals the stored index.
 */
public final class IndexMatchFilter extends w4.i_2 implements D4.e_2 {
    public Object itemInfo;
    public final int index;

    public IndexMatchFilter(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.index = i;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // For example, index 20 with a layout reporting 20 items yields true, and 19 items yields
        // false.
        return Boolean.valueOf(((androidx.compose.foundation.lazy.LazyListLayoutInfo) this.itemInfo).getTotalItemsCount() == this.index);
    }

    @Override
    public final Object a0(Object info, Object continuation) {
        return ((IndexMatchFilter) c((androidx.compose.foundation.lazy.LazyListLayoutInfo) info, (kotlin.coroutines.Continuation) continuation)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object info, kotlin.coroutines.Continuation continuation) {
        IndexMatchFilter filter = new IndexMatchFilter(this.index, continuation);
        filter.itemInfo = info;
        return filter;
    }
}
