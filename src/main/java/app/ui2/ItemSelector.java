/*
 * Single-step navigation coroutine: a0 asks c for a copy that carries the same controller and key
 * plus the given continuation, then runs that copy's g once with Unit.
 */
package app.ui2;

/**
 * Coroutine body that navigates the controller to the captured key with NavDestinations.INSTANCE
 * once, then returns Unit without suspending.
 */
public final class ItemSelector extends w4.i_2 implements D4.e_2 {
    public final androidx.navigation.NavHostController $controller;
    public final String $key;

    public ItemSelector(androidx.navigation.NavHostController navHostController, String str, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.$controller = navHostController;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ItemSelector(this.$controller, this.$key, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((ItemSelector) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // The key is passed to navigate as the route without any check, so an empty or unknown
        // route is handed on unchanged.
        this.$controller.navigate(this.$key, NavDestinations.INSTANCE);
        return q4.m_2.a;
    }
}
