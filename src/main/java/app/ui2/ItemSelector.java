package app.ui2;

/**
 * Coroutine body that calls the controller's g with the captured key and NavDestinations.INSTANCE
 * once, then returns Unit without suspending.
 */
public final class ItemSelector extends w4.i_2 implements D4.e_2 {
    public final w2.x_2 $controller;
    public final String $key;

    public ItemSelector(w2.x_2 navHostController, String str, u4.d_2 cont) {
        super(2, cont);
        this.$controller = navHostController;
        this.$key = str;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        return new ItemSelector(this.$controller, this.$key, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((ItemSelector) c((N4.B_2) coroutineScope, (u4.d_2) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        this.$controller.g(this.$key, NavDestinations.INSTANCE);
        return q4.m_2.a;
    }
}
