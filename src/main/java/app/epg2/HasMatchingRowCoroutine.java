package app.epg2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine that reports whether the row's d() list holds an item whose a equals $selection and
 * whose j equals $query.
 */
public final class HasMatchingRowCoroutine extends w4.i_2 implements D4.e_2 {
    public Object row;
    public final int $selection;
    public final Object $query;

    public HasMatchingRowCoroutine(int i, Object obj, u4.d_2 continuation) {
        super(2, continuation);
        this.$selection = i;
        this.$query = obj;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((HasMatchingRowCoroutine) c((w.m_2) obj, (u4.d_2) obj2)).g(q4.m_2.a);
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        HasMatchingRowCoroutine hasMatchingRowCoroutine = new HasMatchingRowCoroutine(this.$selection, this.$query, continuation);
        // The receiver is kept in row so that g can read it when it runs.
        hasMatchingRowCoroutine.row = obj;
        return hasMatchingRowCoroutine;
    }

    @Override
    public final Object g(Object result) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        List items = ((w.m_2) this.row).d();
        boolean found = false;
        // An empty list gives false without iterating.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            w.p_2 item;
            do {
                if (!iterator.hasNext()) {
                    return Boolean.valueOf(found);
                }
                item = (w.p_2) iterator.next();
            } while (item.a != this.$selection || !E4.k_2.a(item.j, this.$query));
            found = true;
        }
        return Boolean.valueOf(found);
    }
}
