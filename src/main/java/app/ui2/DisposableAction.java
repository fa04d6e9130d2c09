/*
 * Runs one of four teardown routines when a() is called, chosen by kind, on the three objects
 * passed to the constructor. Each routine casts first, second and third to the types its kind
 * expects. A kind that does not match the stored objects therefore throws ClassCastException only
 * when a() runs, not when the action is built.
 */
package app.ui2;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.FormatChangeListener;
import app.player.PlaybackEventListener;
import app.player.PlayerHolder;

import java.util.Map;

/**
 * Dispose callbacks; {@code kind} selects which resources are released.
 */
public final class DisposableAction implements J.C_2 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * The slots are stored untyped, so the casts in a() decide what each one must hold for a given
     * kind.
     */
    public DisposableAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.first;
                // Kind 0 skips removing the observer when the owner or its lifecycle is null. It
                // still releases the PlayerHolder, so third must be non-null.
                if (lifecycleOwner != null) {
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver((LifecycleEventObserver) this.second);
                    }
                }
                ((PlayerHolder) this.third).release();
                return;
            case 1:
                ((ExoPlayer) this.first).removeListener((PlaybackEventListener) this.second);
                ExoPlayer handle = (ExoPlayer) ((ExoPlayer) this.first);
                FormatChangeListener formatChangeListener = (FormatChangeListener) this.third;
                // A null third throws NullPointerException here, after the playback listener is
                // already removed and before the analytics listener is removed.
                formatChangeListener.getClass();
                handle.removeAnalyticsListener(formatChangeListener);
                return;
            case 2:
                app.player.SaveableStateStore holder = (app.player.SaveableStateStore) this.second;
                Map map = holder.a;
                Object obj = this.third;
                SaveableRegistryEntry entry = (SaveableRegistryEntry) this.first;
                // When entry.b is false, holder.a is left as it was. In both branches, third is
                // then removed from holder.b.
                if (entry.b) {
                    Map saved = entry.c.performSave();
                    // An empty saved map removes the key entry.a from holder.a instead of storing
                    // an empty value under it.
                    if (saved.isEmpty()) {
                        map.remove(entry.a);
                    } else {
                        map.put(entry.a, saved);
                    }
                }
                holder.b.remove(obj);
                return;
            // Every kind other than 0, 1 and 2 lands here. The key is dropped from both the list
            // and the target size map.
            default:
                androidx.compose.runtime.snapshots.SnapshotStateList stateMap = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                Object key = this.second;
                stateMap.remove(key);
                ((androidx.compose.animation.AnimatedContentTransitionScopeImpl) this.third).getTargetSizeMap$animation_release().remove(key);
                return;
        }
    }
}
