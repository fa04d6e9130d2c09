/*
 * Holds a Compose composition and gives it content from lastContent when the observed lifecycle
 * reports ON_CREATE; ON_DESTROY disposes it. Callers fill in lastContent and addedLifecycle before
 * those events arrive. disposed stops content from being set after disposal and stops the observer
 * from being removed twice.
 */
package platform;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.SuspendFunction2;

/**
 * A composition whose content is set once its view tree's lifecycle is created; it is disposed
 * when that lifecycle is destroyed.
 */
public final class CompositionWrapper implements LifecycleEventObserver {
    public final Composition original;
    public boolean disposed;
    public Lifecycle addedLifecycle;
    public SuspendFunction2 lastContent;

    public CompositionWrapper(Composition original) {
        this.original = original;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed && this.lastContent != null) {
            // Wraps the saved content in a restartable composable lambda, so the composition
            // composes that content.
            this.original.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-2000640158, true, new WrappedContentLambda(this, this.lastContent, 1)));
        }
    }

    public void dispose() {
        // A repeated call skips the observer removal but still reaches original.dispose below.
        if (!this.disposed) {
            this.disposed = true;
            if (this.addedLifecycle != null) {
                this.addedLifecycle.removeObserver(this);
            }
        }
        // Runs on every call, including repeated ones, so the composition itself is disposed each
        // time.
        this.original.dispose();
    }
}
