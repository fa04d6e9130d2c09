/*
 * Packs many small one-argument callbacks into one class: each instance holds a kind, a target and
 * an argument, and invoke uses kind to pick the handler and decide how target and argument are
 * cast. Handlers cover EPG scroll keys and a confirm key, lazy-list row builders, selection and
 * preference callbacks, layout placement, drawing, animation and transition registration inside
 * DisposableEffect, frame-callback removal and navigation options. Each DisposableEffect handler
 * returns a CleanupTask built from target, argument and a numeric code. The casts are unchecked,
 * so whoever builds an instance must pair each kind with matching target and argument types or
 * invoke throws ClassCastException.
 */
package app.epg.jobs;

import app.billing.DeviceSeatState;
import app.playback.LazyListLambda;
import app.remote.RemoteSyncPreferences;
import app.settings.SessionToken;
import app.settings.ToastCallback;
import app.sync.ChannelViewModel;
import app.sync.SeriesSearchItem;
import app.theme.ThemePalette;
import app.ui.CleanupTask;
import app.ui.CollectionUtils;
import app.ui2.RouteContentLambda;
import app.channels2.CursorUtil;
import app.flow2.DeltaAccumulator;
import app.flow2.ScrollDispatcher;

import android.content.Context;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import platform.CompositionWrapper;
import platform.WrappedContentLambda;

import scrollstate.EpgStore;
import scrollstate.ScrollerNode;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MultiplexLambda extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the handler in invoke: 0 to 28 map to named handlers, and any other value, negative
     * ones included, reaches disposeEntry.
     */
    private final int kind;
    /**
     * Real types of target and argument depend on kind; each handler casts them itself.
     */
    private final Object target;
    private final Object argument;

    // ── Constructors ──────────────────────────────────────────────────────────

    public MultiplexLambda(Object target, int kind, Object argument) {
        // Arity 1 matches invoke(arg).
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public MultiplexLambda(DeltaAccumulator parentTrigger, kotlin.jvm.functions.Function1 action) {
        // Builds kind 24, so the action becomes target and the accumulator becomes argument;
        // flushPendingDelta then hands the accumulated delta to the action.
        this(action, 24, parentTrigger);
    }

    // ── invoke ────────────────────────────────────────────────────────────────

    @Override
    public Object invoke(Object arg) {
        // Each case unboxes or casts arg to what its handler takes; case 23 unpacks a boxed Offset
        // into its packed long form.
        switch (kind) {
            case 0:
                return onSeriesToggled(((Boolean) arg).booleanValue());
            case 1:
                return onScrollKey((androidx.compose.ui.input.key.KeyEvent) arg);
            case 2:
                return onConfirmKey(((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent());
            case 3:
                return itemsForRoutes((androidx.compose.foundation.lazy.LazyListScope) arg);
            case 4:
                return itemsForDevices((androidx.compose.foundation.lazy.LazyListScope) arg);
            case 5:
                return onChannelSelected(((Number) arg).intValue());
            case 6:
                return onEnabledChanged(((Boolean) arg).booleanValue());
            case 7:
                return onMotionEvent((MotionEvent) arg);
            case 8:
                return placeScaled((androidx.compose.ui.layout.Placeable.PlacementScope) arg);
            case 9:
                return segmentSpec((animcore.AnimateScope) arg);
            case 10:
                return registerLoopingAnimation((DisposableEffectScope) arg);
            case 11:
                return onAnimationFrame((animcore.AnimationFrame) arg);
            case 12:
                return registerChildTransition((DisposableEffectScope) arg);
            case 13:
                return disposeChildAnimation((DisposableEffectScope) arg);
            case 14:
                return registerAnimationEntry((DisposableEffectScope) arg);
            case 15:
                return registerConfigurationCallbacks((DisposableEffectScope) arg);
            case 16:
                return removeFrameCallback((Throwable) arg);
            case 17:
                return cancelFrameCallback((Throwable) arg);
            case 18:
                return onOwnersAvailable((platform.ViewTreeOwners) arg);
            case 19:
                return drawOutline((androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg);
            case 20:
                return drawShape((androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg);
            case 21:
                return placeScrolled((androidx.compose.ui.layout.Placeable.PlacementScope) arg);
            case 22:
                return removePendingRequest((Throwable) arg);
            case 23:
                return dispatchVelocity(geometry.Offset.unbox(arg));
            case 24:
                return flushPendingDelta(((Number) arg).longValue());
            case 25:
                return attachInsetsListener((DisposableEffectScope) arg);
            case 26:
                return placeItems((androidx.compose.ui.layout.Placeable.PlacementScope) arg);
            case 27:
                return applyNavOptions((routing.NavOptionsSpec) arg);
            case 28:
                return spanRows(((Number) arg).intValue());
            default:
                return disposeEntry((DisposableEffectScope) arg);
        }
    }

    // ── Lambda implementations ────────────────────────────────────────────────

    private Object onSeriesToggled(boolean hasData) {
        // True wraps the captured series item in a SearchMediaTarget for the SERIES catalog; false
        // passes null to the callback in target instead.
        SearchMediaTarget state = hasData
                ? new SearchMediaTarget(BuiltInCatalog.SERIES, null, (SeriesSearchItem) argument, 2)
                : null;
        ((kotlin.jvm.functions.Function1) target).invoke(state);
        return core.Unit.INSTANCE;
    }

    private Object onScrollKey(androidx.compose.ui.input.key.KeyEvent wrapper) {
        KeyEvent event = wrapper.getNativeKeyEvent();
        // Events that fail checkKeyEvent skip the key matching and fall through to FALSE.
        if (CollectionUtils.checkKeyEvent(event, "event", event, 2)) {
            long codeValue = keys.SluiceUtils.getKeyCodeValue(event);
            // The previous key launches a NotificationChannels coroutine and the next key a
            // ChannelOrganizer coroutine, both on the scope in target with the EpgStore in
            // argument; returning TRUE consumes the key.
            if (keys.KeyCode.matches(codeValue, keys.KeyCode.previousKey)) {
                coroutines.CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) target, null, 0,
                        new NotificationChannels((EpgStore) argument, null), 3);
                return Boolean.TRUE;
            } else if (keys.KeyCode.matches(codeValue, keys.KeyCode.nextKey)) {
                coroutines.CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) target, null, 0,
                        new ChannelOrganizer((EpgStore) argument, null), 3);
                return Boolean.TRUE;
            }
        }
        // TRUE is returned only for previous or next, so any other key is reported as not
        // handled.
        return Boolean.FALSE;
    }

    private Object onConfirmKey(KeyEvent event) {
        Preconditions.Intrinsics.checkNotNullParameter("event", event);
        long codeValue = keys.SluiceUtils.getKeyCodeValue(event);
        int nativeCode = event.getKeyCode();

        // A key counts when it matches the abstract confirm, select or activate codes or one of
        // the native codes listed; any other key is left unconsumed.
        boolean handled = keys.KeyCode.matches(codeValue, keys.KeyCode.confirmKey)
                || keys.KeyCode.matches(codeValue, keys.KeyCode.selectKey)
                || keys.KeyCode.matches(codeValue, keys.KeyCode.activateKey)
                || nativeCode == 23  // KEYCODE_DPAD_CENTER
                || nativeCode == 66  // KEYCODE_ENTER
                || nativeCode == 160 // KEYCODE_NUMPAD_ENTER
                || nativeCode == 109 // KEYCODE_BUTTON_SELECT
                || nativeCode == 96; // KEYCODE_BUTTON_A

        if (!handled) return Boolean.FALSE;

        int actionType = keys.SluiceUtils.getKeyActionType(event);

        // On a key down with no repeat, the key code and down time go into the SessionToken, but
        // only when nothing is recorded yet and the press is fresh.
        if (CursorUtil.hasFlag(actionType, 2)) {
            // Key down
            int keyCode = event.getKeyCode();
            long downTime = event.getDownTime();
            if (event.getRepeatCount() == 0) {
                // A press is fresh when its down time is unknown (zero or less) or later than
                // createdAt; with createdAt 1000, a down time of 900 is not recorded, so the
                // matching key up cannot fire the action.
                boolean fresh = downTime <= 0L || downTime > ((SessionToken) target).createdAt;
                if (fresh && ((SessionToken) target).retryCount == null) {
                    ((SessionToken) target).retryCount = keyCode;
                    ((SessionToken) target).lastUsedAt = downTime;
                }
            } else {
                ((SessionToken) target).getClass();
            }
        } else if (CursorUtil.hasFlag(actionType, 1)) {
            // Key up
            int keyCode = event.getKeyCode();
            long downTime = event.getDownTime();
            // A key up fires the action only when it is not canceled and carries the same key code
            // and down time recorded at key down; the record is cleared either way, so each press
            // starts clean.
            boolean matches = !event.isCanceled()
                    && ((SessionToken) target).retryCount != null
                    && ((SessionToken) target).retryCount == keyCode
                    && ((SessionToken) target).lastUsedAt == downTime;
            ((SessionToken) target).retryCount = null;
            ((SessionToken) target).lastUsedAt = 0L;
            if (matches) {
                ((kotlin.jvm.functions.Function0) argument).invoke();
            }
        }

        // Both the down and the up of a matched key return TRUE, so the key is consumed even when
        // no action runs.
        return Boolean.TRUE;
    }

    private Object itemsForRoutes(androidx.compose.foundation.lazy.LazyListScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
        List items = (List) target;
        // The row count is the route list's size when this builder runs; no key function is given,
        // and RouteContentLambda draws each row with the palette from argument.
        scope.items(items.size(), null, new LazyListLambda(6, items),
                (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true,
                        new RouteContentLambda(items, 4, (ThemePalette) argument)));
        return core.Unit.INSTANCE;
    }

    private Object itemsForDevices(androidx.compose.foundation.lazy.LazyListScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
        DeviceSeatState state = (DeviceSeatState) target;
        List devices = state.devices;
        // Rows follow state.devices as read now; each row content also gets the whole
        // DeviceSeatState and the MutableState held in argument.
        scope.items(devices.size(), null, new LazyListLambda(9, devices),
                (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true,
                        new app.player.ui.DeviceRowContent(devices, state, (MutableState) argument, 2)));
        return core.Unit.INSTANCE;
    }

    private Object onChannelSelected(int index) {
        int capturedIndex = index;
        ((ChannelViewModel) target).selectChannel(capturedIndex,
                new ToastCallback((activity.BaseActivity) argument, 2));
        return core.Unit.INSTANCE;
    }

    private Object onEnabledChanged(boolean enabled) {
        boolean checked = enabled;
        ((MutableState) argument).setValue(Boolean.valueOf(checked));
        ((RemoteSyncPreferences) target).preferences.edit().putBoolean("enabled", checked).apply();
        return core.Unit.INSTANCE;
    }

    private Object onMotionEvent(MotionEvent event) {
        Preconditions.Intrinsics.checkNotNullParameter("motionEvent", event);
        androidx.compose.ui.input.pointer.PointerInteropFilter filter = (androidx.compose.ui.input.pointer.PointerInteropFilter) argument;
        // On ACTION_DOWN (0) the handler's result sets the shared IntHolder to 2 if handled or 3
        // if not; other actions only forward the event and leave the holder unchanged.
        if (event.getActionMasked() == 0) {
            kotlin.jvm.functions.Function1 onTouchEvent = filter.onTouchEvent;
            if (onTouchEvent == null) {
                // An unset onTouchEvent is reported through the Kotlin uninitialized-property
                // error instead of a NullPointerException.
                Preconditions.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            }
            Object handled = onTouchEvent.invoke(event);
            int phase = ((Boolean) handled).booleanValue() ? 2 : 3;
            ((refs.IntHolder) target).value = phase;
        } else {
            kotlin.jvm.functions.Function1 onTouchEvent = filter.onTouchEvent;
            if (onTouchEvent == null) {
                Preconditions.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            }
            onTouchEvent.invoke(event);
        }
        return core.Unit.INSTANCE;
    }

    private Object placeScaled(androidx.compose.ui.layout.Placeable.PlacementScope placeable) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$layout", placeable);
        // The scale is read each time placement runs, and the Placeable in target is placed at the
        // origin with it.
        float scale = ((transitions.ScaleSpec) argument).scale.getFloatValue();
        layout.Placeable.place(placeable, (androidx.compose.ui.layout.Placeable) target, 0, 0, scale);
        return core.Unit.INSTANCE;
    }

    private Object segmentSpec(animcore.AnimateScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$animate", scope);
        transitions.StateMap stateMap = (transitions.StateMap) target;
        // Values tied to the transition's initial and target states are looked up; a state missing
        // from the map counts as packed value 0.
        State fromState = (State) stateMap.states.get(scope.initialState());
        long fromBits = fromState != null ? ((units.Value) fromState.getValue()).packed : 0L;
        State toState = (State) stateMap.states.get(scope.targetState());
        long toBits = toState != null ? ((units.Value) toState.getValue()).packed : 0L;
        transitions.AnimationSpec spec = (transitions.AnimationSpec) ((transitions.SpecHolder) argument).specState.getValue();
        animcore.AnimSpec result;
        // The current spec's factory is asked for an animation between the two values; with no
        // spec set, or when the factory returns null, a default spring is used.
        if (spec != null) {
            units.Value fromVal = new units.Value(fromBits);
            units.Value toVal = new units.Value(toBits);
            result = (animcore.AnimSpec) spec.factory.invoke(fromVal, toVal);
            if (result == null) {
                result = animcore.AnimationSpecs.spring(0.0f, 0.0f, null, 7);
            }
        } else {
            result = animcore.AnimationSpecs.spring(0.0f, 0.0f, null, 7);
        }
        return result;
    }

    private Object registerLoopingAnimation(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        animcore.LoopingTransition animState = (animcore.LoopingTransition) target;
        animcore.LoopingAnimation animation = (animcore.LoopingAnimation) argument;
        Preconditions.Intrinsics.checkNotNullParameter("animation", animation);
        // The animation is added and the transition is marked refreshing; the CleanupTask gets the
        // same transition and animation with code 10.
        animState.animations.append(animation);
        animState.refreshing.setValue(Boolean.TRUE);
        return new CleanupTask(animState, 10, animation);
    }

    private Object onAnimationFrame(animcore.AnimationFrame scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$animate", scope);
        // Each frame passes the current value, plus the velocity converted from vector form back
        // to the value type, to the callback in target.
        Object value = scope.valueState.getValue();
        Object converted = ((animcore.ValueConverter) argument).convertFromVector.invoke(scope.velocityVector);
        ((functions.SuspendFunction2) target).invoke(value, converted);
        return core.Unit.INSTANCE;
    }

    private Object registerChildTransition(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        animcore.TransitionNode animation = (animcore.TransitionNode) target;
        animcore.TransitionNode child = (animcore.TransitionNode) argument;
        Preconditions.Intrinsics.checkNotNullParameter("transition", child);
        // The child is added to childTransitions; the CleanupTask receives the same pair with code
        // 11.
        animation.childTransitions.add(child);
        return new CleanupTask(animation, 11, child);
    }

    private Object disposeChildAnimation(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        animcore.TransitionNode animation = (animcore.TransitionNode) target;
        animcore.ChildAnimation child = (animcore.ChildAnimation) argument;
        // Nothing is registered on entry; only a CleanupTask with code 12 is created for the child
        // animation.
        return new CleanupTask(animation, 12, child);
    }

    private Object registerAnimationEntry(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        animcore.TransitionNode animation = (animcore.TransitionNode) target;
        animcore.AnimationEntry child = (animcore.AnimationEntry) argument;
        Preconditions.Intrinsics.checkNotNullParameter("animation", child);
        // The entry is added to the node's animations; the CleanupTask receives the same pair with
        // code 13.
        animation.animations.add(child);
        return new CleanupTask(animation, 13, child);
    }

    private Object registerConfigurationCallbacks(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        Context context = (Context) target;
        android.content.ComponentCallbacks callbacks = (android.content.ComponentCallbacks) argument;
        // The callbacks are registered on the application context, not on the given context, while
        // the CleanupTask keeps the given context and callbacks with code 14.
        context.getApplicationContext().registerComponentCallbacks(callbacks);
        return new CleanupTask(context, 14, callbacks);
    }

    private Object removeFrameCallback(Throwable error) {
        platform.FrameDispatcher scheduler = (platform.FrameDispatcher) target;
        Choreographer.FrameCallback callback = (Choreographer.FrameCallback) argument;
        scheduler.getClass();
        Preconditions.Intrinsics.checkNotNullParameter("callback", callback);
        // The callback list changes only under the scheduler's lock, so it stays consistent with
        // other code that takes that lock; the Throwable is not read.
        synchronized (scheduler.lock) {
            scheduler.callbacks.remove(callback);
        }
        return core.Unit.INSTANCE;
    }

    private Object cancelFrameCallback(Throwable error) {
        ((Choreographer) ((androidx.compose.ui.platform.AndroidUiFrameClock) target).getChoreographer()).removeFrameCallback((Choreographer.FrameCallback) argument);
        return core.Unit.INSTANCE;
    }

    private Object onOwnersAvailable(platform.ViewTreeOwners event) {
        Preconditions.Intrinsics.checkNotNullParameter("it", event);
        CompositionWrapper holder = (CompositionWrapper) target;
        // Owner updates are ignored once the wrapper is disposed.
        if (!holder.disposed) {
            androidx.lifecycle.Lifecycle handle = event.lifecycleOwner.getLifecycle();
            // The newest content is stored on every call that passes the disposed check, even when
            // it is not composed right away.
            holder.lastContent = (functions.SuspendFunction2) argument;
            // The first lifecycle seen is stored and observed without composing anything here; on
            // later calls content is set at once, but only when the new lifecycle is at least
            // CREATED.
            if (holder.addedLifecycle == null) {
                holder.addedLifecycle = handle;
                handle.addObserver(holder);
            } else if (handle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                WrappedContentLambda wrapped = new WrappedContentLambda(holder, (functions.SuspendFunction2) argument, 1);
                holder.original.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2000640158, true, wrapped));
            }
        }
        return core.Unit.INSTANCE;
    }

    private Object drawOutline(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$onDrawWithContent", scope);
        // The node's own content is drawn first, so the outline path with the brush from argument
        // is painted on top of it.
        scope.drawContent();
        drawing.DrawHelpers.drawPath(scope, ((androidx.compose.ui.graphics.Outline.Generic) target).getPath(),
                (androidx.compose.ui.graphics.Brush) argument, 0.0f, null, 60);
        return core.Unit.INSTANCE;
    }

    private Object drawShape(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$onDrawWithContent", scope);
        // Same order as drawOutline, but target already holds a Path instead of an outline.
        scope.drawContent();
        drawing.DrawHelpers.drawPath(scope, (androidx.compose.ui.graphics.Path) target,
                (androidx.compose.ui.graphics.Brush) argument, 0.0f, null, 60);
        return core.Unit.INSTANCE;
    }

    private Object placeScrolled(androidx.compose.ui.layout.Placeable.PlacementScope placeable) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$layout", placeable);
        // The scroll offset is negated so content moves against the scroll; offset 40 with scale
        // factor 1.5 gives roundToInt(-60), so the child is placed 60 pixels back, and
        // placeRelative mirrors that in right-to-left layouts.
        float factor = -((Number) ((ScrollerNode) argument).scrollOffset.read()).floatValue();
        int offsetX = mathutil.MathUtils.roundToInt(((ScrollerNode) argument).scaleFactor() * factor);
        layout.Placeable.placeRelative(placeable, (androidx.compose.ui.layout.Placeable) target,
                offsetX, 0, null, 12);
        return core.Unit.INSTANCE;
    }

    private Object removePendingRequest(Throwable error) {
        ((pointer.PointerHandler) target).queue.remove((app.flow2.PendingRequest) argument);
        return core.Unit.INSTANCE;
    }

    private Object dispatchVelocity(long velocity) {
        long velocityIn = velocity;
        long outputVelocity;
        // A reversed dispatcher flips the velocity before dispatch and flips the result back, so
        // the caller sees its own direction: (0, 300) is dispatched as (0, -300), and a returned
        // (0, -100) comes back as (0, 100).
        if (((ScrollDispatcher) target).reversed) {
            outputVelocity = geometry.PointOffset.times(velocityIn, -1.0f);
        } else {
            outputVelocity = velocityIn;
        }
        long resultVelocity = ((ScrollDispatcher) target).dispatch((app.flow2.ScrollTarget) argument, outputVelocity, 2);
        if (((ScrollDispatcher) target).reversed) {
            resultVelocity = geometry.PointOffset.times(resultVelocity, -1.0f);
        }
        return geometry.Offset.box(resultVelocity);
    }

    private Object flushPendingDelta(long timestamp) {
        // The accumulated delta is read and zeroed before the action runs, so any delta added
        // during the call waits for the next flush; the frame timestamp is not used.
        float pendingDelta = ((DeltaAccumulator) argument).pendingDelta;
        ((DeltaAccumulator) argument).pendingDelta = 0.0f;
        ((kotlin.jvm.functions.Function1) target).invoke(Float.valueOf(pendingDelta));
        return core.Unit.INSTANCE;
    }

    private Object attachInsetsListener(DisposableEffectScope scope) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", scope);
        insets.InsetsRegistry windowManager = (insets.InsetsRegistry) target;
        View decorView = (View) argument;
        Preconditions.Intrinsics.checkNotNullParameter("view", decorView);
        // Only the first registration, with the count at 0, installs the shared listener on the
        // view; later ones only raise the count, which the CleanupTask with code 15 receives along
        // with the view.
        if (windowManager.accessCount == 0) {
            Field f = viewcompat.ViewAnimationCompat.reflectedField;
            insets.InsetsListener listener = windowManager.insetsListener;
            viewcompat.ViewListenerCompat.setInsetsListener(decorView, listener);
            // An already attached view is asked to apply insets again so the new listener receives
            // current values.
            if (decorView.isAttachedToWindow()) {
                decorView.requestApplyInsets();
            }
            decorView.addOnAttachStateChangeListener(listener);
            viewcompat.ViewAnimationCompat.setAnimationCallback(decorView, listener);
        }
        windowManager.accessCount++;
        return new CleanupTask(windowManager, 15, decorView);
    }

    private Object placeItems(androidx.compose.ui.layout.Placeable.PlacementScope placeable) {
        Preconditions.Intrinsics.checkNotNullParameter("$this$invoke", placeable);
        List items = (List) target;
        int count = items.size();
        lazylist.Item selected = (lazylist.Item) argument;

        // Every item except the selected one is placed in list order, and the selected one comes
        // last; with no selection, every item is placed once in order.
        for (int i = 0; i < count; i++) {
            lazylist.Item item = (lazylist.Item) items.get(i);
            if (item != selected) {
                item.place(placeable);
            }
        }
        if (selected != null) {
            selected.place(placeable);
        }
        return core.Unit.INSTANCE;
    }

    private Object applyNavOptions(routing.NavOptionsSpec builder) {
        // Enter and exit animations are set to 0 and pop animations to -1 before any destination
        // check, so every call changes them.
        Preconditions.Intrinsics.checkNotNullParameter("$this$navOptions", builder);
        routing.NavAnimOptions opts = builder.options;
        opts.enterAnim = 0;
        opts.exitAnim = 0;
        opts.popEnterAnim = -1;
        opts.popExitAnim = -1;
        routing.RouteNode dest = (routing.RouteNode) target;
        // Only graph destinations get popUpTo handling; any other destination leaves the builder
        // with the animation values alone.
        if (dest instanceof routing.RouteGraph) {
            int destinationMarker = routing.RouteNode.initMarker;
            Iterator it = routing.RouteGraphs.hierarchy(dest).iterator();
            routing.RouteController hostNav;
            // The destination's hierarchy is walked, and if any node is the parent of the
            // back-stack top's destination, the method returns without setting popUpTo, so the
            // back stack is left as it is.
            while (true) {
                boolean hasMore = it.hasNext();
                hostNav = (routing.RouteController) argument;
                if (!hasMore) break;
                routing.RouteNode nextDest = (routing.RouteNode) it.next();
                routing.RouteEntry backStackEntry = (routing.RouteEntry) hostNav.backStack.lastEntry();
                routing.RouteNode upcomingDest = backStackEntry != null ? backStackEntry.destination : null;
                if (Preconditions.Intrinsics.areEqual(nextDest, upcomingDest != null ? upcomingDest.parent : null)) {
                    return core.Unit.INSTANCE;
                }
            }
            int graphMarker = routing.RouteGraph.graphMarker;
            routing.RouteGraph graph = hostNav.graph;
            // A controller with no graph throws IllegalStateException instead of popping.
            if (graph == null) {
                throw new IllegalStateException(
                        "You must call setGraph() before calling getGraph()".toString());
            }
            // Otherwise the back stack is popped to the start destination of the controller's
            // graph, keeping that destination, and the state of popped entries is marked to be
            // saved.
            builder.popUpToId = routing.RouteGraphs.findStartDestination(graph).id;
            builder.inclusive = false;
            builder.saveState = true;
        }
        return core.Unit.INSTANCE;
    }

    private Object spanRows(int index) {
        int ordinal = index;
        // One (key, constraints) pair is built per span: keys count up from firstIndex and columns
        // advance by each span, so spans 2 and 1 at firstIndex 10 give (10, column 0 width 2) and
        // (11, column 2 width 1).
        grid.GridGroup group = ((gridsource.GroupSource) target).groupAt(ordinal);
        List ranges = group.spans;
        ArrayList rows = new ArrayList(ranges.size());
        int col = 0;
        int key = group.firstIndex;

        for (Object range : ranges) {
            int span = (int) ((spans.SpanItem) range).span;
            long position = ((spans.SpanLayout) argument).constraintsFor(col, span);
            units.Ranged pos = new units.Ranged(position);
            rows.add(new kotlin.Pair(Integer.valueOf(key), pos));
            key++;
            col += span;
        }
        return rows;
    }

    /**
     * Handles kinds above 28 and negative kinds, creating nothing but a CleanupTask with code 16
     * for the back-stack entry.
     */
    private Object disposeEntry(DisposableEffectScope scope) {
        navigators.EntryNavigator navInfra = (navigators.EntryNavigator) target;
        routing.RouteEntry backStackEntry = (routing.RouteEntry) argument;
        return new CleanupTask(navInfra, 16, backStackEntry);
    }
}
