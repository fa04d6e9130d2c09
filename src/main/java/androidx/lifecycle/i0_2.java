/*
 * Static pass-throughs to AndroidX lifecycle helpers: coroutine scopes of a lifecycle owner or
 * view model, and reading or attaching the owners a view tree holds.
 */
package androidx.lifecycle;

import android.view.View;

/** Static helpers for lifecycle scopes and the owners held by a view tree. */
public final class i0_2 {
    private i0_2() {
    }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Searches this view and then its ancestors, giving null if none holds an owner.
     */
    public static LifecycleOwner g(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner h(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /**
     * Attaches owner to this view, so g finds it from this view or its descendants.
     */
    public static void m(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
