/*
 * Each instance remembers one registration made elsewhere and, when dispose is called, performs
 * the matching removal chosen by kind. The constructor only stores the three values. Dispose casts
 * target and argument to the types its branch expects, so a kind paired with objects of other
 * types fails with a ClassCastException when dispose runs, not at construction. Some branches do
 * more than unhook: kinds 4 and 9 also release the player, kind 0 hands a held value to an owner's
 * registry, and kind 15 counts attachments down before detaching.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.Field;

import app.animation.AnimationHost;
import app.animation.DeferredTransition;
import app.animation.TransitionAnimation;
import app.animation.TransitionHost;
import app.animation.TransitionValue;
import app.collections.ObserverRegistry;
import app.epg2.PlayerEventHandler;
import app.navigation.NavigationHost;
import app.playback.PlayerUiListener;
import app.player.PlaybackEventListener;
import app.runtime.DisposableResult;
import app.screen.PlayerScreenListener;
import app.snapshot.SnapshotCopy;
import app.snapshot.SnapshotOwner;
import app.snapshot.SnapshotValue;
import app.ui2.LiveTvNavListener;
import app.view.ViewAttachListener;
import app.views.ViewTags;

/**
 * Undoes one registration when its effect is disposed; {@code kind} selects how
 * {@code target} and {@code argument} are unhooked.
 */
public final class CleanupTask implements DisposableResult {
    /**
     * Selects the branch in dispose; any value outside 0 to 17 takes the default branch, which
     * removes the argument from an observer registry.
     */
    public final int kind;
    /**
     * The object that holds the registration, such as a player, LiveData, context, host or
     * back-stack entry; kind sets its expected type.
     */
    public final Object target;
    /**
     * The listener, observer, view, entry or owner that was registered with target; kind 0 accepts
     * null here.
     */
    public final Object argument;

    /**
     * Parameters come in target, kind, argument order, unlike the field order; since target and
     * argument are both Object, swapping them still compiles and only fails in dispose.
     */
    public CleanupTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                J.U_2 valueState = (J.U_2) target;
                SnapshotValue builder = (SnapshotValue) valueState.getValue();
                // For kind 0, a non-null held value is wrapped in a SnapshotCopy, registered with
                // the owner when one is given, and then cleared from the state; a null value
                // leaves both untouched.
                if (builder != null) {
                    SnapshotCopy snapshot = new SnapshotCopy(builder);
                    SnapshotOwner snapshotHost = (SnapshotOwner) argument;
                    if (snapshotHost != null) {
                        snapshotHost.registry.register(snapshot);
                    }
                    // Clearing also runs when there is no owner, so the held value is then dropped
                    // without being registered anywhere.
                    valueState.setValue(null);
                }
                break;
            case 1:
                androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) target;
                E4.k_2.f("listener", (LiveTvNavListener) argument);
                // getClass only forces a NullPointerException for a null controller before the
                // listener is removed.
                controller.getClass();
                controller.removeOnDestinationChangedListener((LiveTvNavListener) argument);
                break;
            case 2:
                ExoPlayer exoPlayer = (ExoPlayer) target;
                // Among the player branches, only this one tolerates a null player; kinds 4 to 7
                // and 9 call the player directly.
                if (exoPlayer != null) {
                    ((ExoPlayer) exoPlayer).removeListener((o1.O_2) argument);
                    break;
                }
                break;
            case 3:
                ((androidx.lifecycle.LiveData) target).removeObserver((androidx.lifecycle.Observer) argument);
                break;
            case 4:
                PlayerUiListener listener = (PlayerUiListener) argument;
                ExoPlayer uiPlayer = (ExoPlayer) target;
                ((ExoPlayer) uiPlayer).removeListener(listener);
                ((ExoPlayer) uiPlayer).release();
                break;
            case 5:
                PlayerEventHandler eventHandler = (PlayerEventHandler) argument;
                ExoPlayer eventPlayer = (ExoPlayer) target;
                ((ExoPlayer) eventPlayer).removeListener(eventHandler);
                break;
            case 6:
                PlaybackEventListener playbackListener = (PlaybackEventListener) argument;
                ExoPlayer playbackPlayer = (ExoPlayer) target;
                ((ExoPlayer) playbackPlayer).removeListener(playbackListener);
                break;
            case 7:
                ((ExoPlayer) target).removeListener((PlaybackEventListener) argument);
                break;
            case 8:
                Context context = (Context) target;
                E4.k_2.f("context", context);
                SharedPreferences.OnSharedPreferenceChangeListener prefsListener = (SharedPreferences.OnSharedPreferenceChangeListener) argument;
                E4.k_2.f("listener", prefsListener);
                // The application context is used so any passed context reaches the same
                // preferences file; mode 0 is Context.MODE_PRIVATE, and the listener must be the
                // instance that was registered on that file.
                Context applicationContext = context.getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("modern_movie_vod_prefs", 0);
                E4.k_2.e("getSharedPreferences(...)", sharedPreferences);
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefsListener);
                break;
            case 9:
                PlayerScreenListener screenListener = (PlayerScreenListener) argument;
                ExoPlayer screenPlayer = (ExoPlayer) target;
                ((ExoPlayer) screenPlayer).removeListener(screenListener);
                ((ExoPlayer) screenPlayer).release();
                break;
            case 10:
                AnimationHost animationHost = (AnimationHost) target;
                androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState animation = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) argument;
                E4.k_2.f("animation", animation);
                animationHost.getClass();
                // Only removes the animation from the host's animator collection.
                animationHost.animator.remove(animation);
                break;
            case 11:
                TransitionHost transitionHost = (TransitionHost) target;
                TransitionHost transition = (TransitionHost) argument;
                E4.k_2.f("transition", transition);
                transitionHost.getClass();
                transitionHost.transitions.remove(transition);
                break;
            case 12:
                TransitionHost deferredHost = (TransitionHost) target;
                DeferredTransition deferredAnimation = (DeferredTransition) argument;
                E4.k_2.f("deferredAnimation", deferredAnimation);
                // The deferred transition may not have produced a value or an animation yet; in
                // either case nothing is removed.
                TransitionValue value = (TransitionValue) deferredAnimation.valueState.getValue();
                if (value != null) {
                    TransitionAnimation pendingAnimation = value.animation;
                    if (pendingAnimation != null) {
                        deferredHost.getClass();
                        deferredHost.transitionAnimations.remove(pendingAnimation);
                        break;
                    }
                }
                break;
            case 13:
                TransitionHost animationOwner = (TransitionHost) target;
                TransitionAnimation transitionAnimation = (TransitionAnimation) argument;
                E4.k_2.f("animation", transitionAnimation);
                animationOwner.getClass();
                animationOwner.transitionAnimations.remove(transitionAnimation);
                break;
            case 14:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) argument);
                break;
            case 15:
                ViewAttachListener attachRegistry = (ViewAttachListener) target;
                View view = (View) argument;
                E4.k_2.f("view", view);
                attachRegistry.getClass();
                // attachCount is shared by every view that uses this registry, and only the
                // disposal that brings it to exactly zero clears the insets listener and tag and
                // removes the attach listener; with three registrations, the first two disposals
                // only count down from 3 to 1. A count already at zero goes negative and does not
                // clean up.
                if (--attachRegistry.attachCount == 0) {
                    // unused read; it makes sure ViewTags is initialised
                    Field tagKey = ViewTags.tagKey;
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewTags.set(view, null);
                    view.removeOnAttachStateChangeListener(attachRegistry.listener);
                    break;
                }
                break;
            case 16:
                NavigationHost navigationHost = (NavigationHost) target;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) argument;
                // Removes the entry from the host's back stack; dispose does not check whether it
                // was there.
                navigationHost.getBackStack().remove(entry);
                break;
            case 17:
                ((androidx.navigation.NavBackStackEntry) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleEventObserver) argument);
                break;
            default:
                ObserverRegistry observers = (ObserverRegistry) target;
                observers.observers.remove(argument);
                break;
        }
    }
}
