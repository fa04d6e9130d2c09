package androidx.lifecycle;

/** A lifecycle event observer that the project implements as f(owner, event). */
public interface z_2 extends LifecycleEventObserver {
    void f(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        f(source, event);
    }
}
