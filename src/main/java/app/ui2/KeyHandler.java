/*
 * Groups several one-argument callbacks for a key-driven screen, selected by the case number set
 * in the constructor. Two cases register an observer inside a disposable effect and return a
 * DisposableRegistration carrying it. One case paints a decorated background, three handle key
 * events and return whether they used them, and one turns pointer changes into drag events sent to
 * a channel. The boolean f3 is used in each case, either as a gate, as a switch or as an argument
 * passed on.
 */
package app.ui2;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import E4.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import J.MutableIntState;
import androidx.compose.runtime.State;
import app.player.PlayerHolder;
import app.theme.ThemePalette;
import b0.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.channels2.CursorUtil;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.collections.ArrayDeque;
import app.components.MathUtils;
import app.settings.BackupScreens;

public final class KeyHandler extends Lambda implements Function1 {
    /**
     * Set by the constructors: 0 to 5 through the generic ones and 6 through the list-and-entry
     * one. Any value other than 0–5 runs the default observer branch.
     */
    public final int $r8$classId;
    public final Object f1;
    public final Object f2;
    /**
     * In case 1 it enables drawing, in case 2 it picks f1 over f2, and in cases 3 and 4 it enables
     * key handling. In case 5 it routes the delta through a0.c_2.h, and in cases 0 and 6 it is
     * passed to the observer.
     */
    public final boolean f3;

    /**
     * Stores f1, f2, the flag and the case number; the other generic constructor takes the same
     * values with the flag first.
     */
    public KeyHandler(Object obj, Object obj2, boolean z, int i) {
        super(1);
        this.$r8$classId = i;
        this.f1 = obj;
        this.f2 = obj2;
        this.f3 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean handled = false;
        Object obj3 = this.f1;
        Object obj2 = this.f2;
        boolean z = this.f3;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                // The listener gets the PlayerHolder from f2 and the flag, and is added to the
                // controller from f1. The returned registration holds the controller, the tag 1
                // and that same listener.
                LiveTvNavListener releaseObserver = new LiveTvNavListener((PlayerHolder) obj2, z);
                NavHostController navHostController = (NavHostController) obj3;
                navHostController.getClass();
                navHostController.addOnDestinationChangedListener(releaseObserver);
                return new DisposableRegistration(navHostController, 1, releaseObserver);
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.f("$this$drawBehind", drawScope);
                // With the flag off nothing is drawn, and the callback still returns Unit.
                if (z) {
                    ThemePalette themePalette = (ThemePalette) obj3;
                    long focusAlpha = Color.c(themePalette.focus, 0.12F);
                    androidx.compose.ui.graphics.Color color = Color.box(focusAlpha);
                    long accent = themePalette.accent;
                    long accentAlpha = Color.c(accent, 0.08F);
                    androidx.compose.ui.graphics.Color color2 = Color.box(accentAlpha);
                    long focus = themePalette.focus;
                    long focusAlpha2 = Color.c(focus, 0.12F);
                    androidx.compose.ui.graphics.Brush brush = T3.f_2.u(r4.n_2.y(new androidx.compose.ui.graphics.Color[]{color, color2, Color.box(focusAlpha2)}));
                    float radius = 2;
                    // The first fill uses a brush built from three colors: focus with 0.12, accent
                    // with 0.08 and focus with 0.12 again. It passes 2 × density twice to b_2.a,
                    // so at density 3 each value is 6 px.
                    d0.d_2.i(drawScope, brush, 0L, 0L, android.support.v4.media.session.b_2.a((radius * drawScope.getDensity()), (radius * drawScope.getDensity())), null, 246);
                    float fHeight = a0.f_2.b(d0.DrawScopes.size(drawScope));
                    float fFloatValue = ((Number) ((State) obj2).getValue()).floatValue() * fHeight;
                    long white = Color.f;
                    androidx.compose.ui.graphics.Color color3 = Color.box(white);
                    long focusAlpha3 = Color.c(focus, 0.22F);
                    List list = r4.n_2.y(new androidx.compose.ui.graphics.Color[]{color3, Color.box(focusAlpha3), Color.box(white)});
                    // The State float scales the a0.f_2.b size value, and the stops are placed 18
                    // × density either side of the result. For example, a value of 0.5 with size
                    // 400 and density 2 gives 200, so the stops span 164 to 236.
                    float halfBand = 18;
                    d0.d_2.g(drawScope, T3.f_2.D(list, fFloatValue - (halfBand * drawScope.getDensity()), (halfBand * drawScope.getDensity()) + fFloatValue, 8), 0L, 0L, 0.0F, null, 126);
                    long jWithAlpha = Color.c(focus, 0.1F);
                    // px starts at 0 and grows by 6 × density while it stays below the a0.f_2.b
                    // size value, with stroke width 1. At density 2 and size 40, the calls use px
                    // = 0, 12, 24 and 36.
                    for (float px = 0.0F; px < a0.f_2.b(d0.DrawScopes.size(drawScope)); px += (6 * drawScope.getDensity())) {
                        d0.d_2.e(drawScope, jWithAlpha, CursorUtil.offset(0.0F, px), CursorUtil.offset(a0.f_2.d(d0.DrawScopes.size(drawScope)), px), 1.0F, 0, 496);
                    }
                    long jWithAlpha2 = Color.c(focus, 0.86F);
                    float inset = 1;
                    // Two final calls both use 2 × density as width. One is placed at y = 1 ×
                    // density with focus at 0.86; the other at the a0.f_2.b value minus 1 ×
                    // density, with accent at 0.48.
                    d0.d_2.e(drawScope, jWithAlpha2, CursorUtil.offset(0.0F, (inset * drawScope.getDensity())), CursorUtil.offset(a0.f_2.d(d0.DrawScopes.size(drawScope)), (inset * drawScope.getDensity())), (radius * drawScope.getDensity()), 0,
                            496);
                    d0.d_2.e(drawScope, Color.c(accent, 0.48F), CursorUtil.offset(0.0F, a0.f_2.b(d0.DrawScopes.size(drawScope)) - (inset * drawScope.getDensity())),
                            CursorUtil.offset(a0.f_2.d(d0.DrawScopes.size(drawScope)), a0.f_2.b(d0.DrawScopes.size(drawScope)) - (inset * drawScope.getDensity())), (radius * drawScope.getDensity()), 0, 496);
                }
                return unit;
            case 2:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // The event counts only when B.w_2.G accepts it and its key code equals j0.a_2.i
                // or j0.a_2.g. Any other event returns false without calling either action.
                if (B.w_2.G(keyEvent, "it", keyEvent, 2)
                        && (j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.i) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.g))) {
                    // The flag picks which action runs: f1 when set, f2 otherwise. Either way the
                    // event is reported as handled.
                    if (z) {
                        ((Function0) obj3).invoke();
                    } else {
                        ((Function0) obj2).invoke();
                    }
                    handled = true;
                }
                return handled;
            case 3:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.f("event", keyEvent2);
                Boolean result;
                // With the flag off, or when CursorUtil.isKeyDown rejects the event, nothing
                // changes and Boolean.FALSE is returned.
                if (z && CursorUtil.isKeyDown(j0.c_2.F(keyEvent2), 2)) {
                    long keyCodeValue = j0.c_2.z(keyEvent2);
                    // Key j0.a_2.e steps down by 30 and j0.a_2.f steps up by 30. Keys j0.a_2.i,
                    // j0.a_2.l and j0.a_2.g pass the value from k() to the f1 callback, and any
                    // other key returns false.
                    boolean isStepDown = j0.a_2.b(keyCodeValue, j0.a_2.e);
                    MutableIntState mutableIntState = (MutableIntState) obj2;
                    // Steps by 30 within -720..720 and wraps past either end
                    int value = 720;
                    if (isStepDown) {
                        float f = BackupScreens.CardWidth;
                        // The b_2.H result is cut to a multiple of 30 by integer division before
                        // the step. A result of 45 becomes 30, so a step down lands on 0; -45
                        // truncates toward zero to -30 and lands on -60.
                        int next = android.support.v4.media.session.b_2.H(mutableIntState.k(), -720, 720) / 30 * 30 - 30;
                        // Example: -720 stepped down gives -750, which is below -720, so the
                        // preset 720 is written.
                        if (next > 720) {
                            value = -720;
                        } else if (next >= -720) {
                            value = android.support.v4.media.session.b_2.H(next, -720, 720) / 30 * 30;
                        }
                        mutableIntState.l(value);
                        handled = true;
                    } else if (!j0.a_2.b(keyCodeValue, j0.a_2.f)) {
                        if ((j0.a_2.b(keyCodeValue, j0.a_2.i) ? true : j0.a_2.b(keyCodeValue, j0.a_2.l)) ? true : j0.a_2.b(keyCodeValue, j0.a_2.g)) {
                            float f2 = BackupScreens.CardWidth;
                            Integer numValueOf = mutableIntState.k();
                            ((Function1) obj3).invoke(numValueOf);
                            handled = true;
                        }
                    } else {
                        float f3 = BackupScreens.CardWidth;
                        // Same arithmetic as the down step, but adding 30. For example, 720
                        // stepped up gives 750, which becomes -720, while an H result of 690 gives
                        // 720.
                        int next = android.support.v4.media.session.b_2.H(mutableIntState.k(), -720, 720) / 30 * 30 + 30;
                        if (next > 720) {
                            value = -720;
                        } else if (next >= -720) {
                            value = android.support.v4.media.session.b_2.H(next, -720, 720) / 30 * 30;
                        }
                        mutableIntState.l(value);
                        handled = true;
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            case 4:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.f("event", keyEvent3);
                Boolean result2;
                if (z && CursorUtil.isKeyDown(j0.c_2.F(keyEvent3), 2)) {
                    long keyCodeValue3 = j0.c_2.z(keyEvent3);
                    if ((j0.a_2.b(keyCodeValue3, j0.a_2.i) ? true : j0.a_2.b(keyCodeValue3, j0.a_2.l)) ? true : j0.a_2.b(keyCodeValue3, j0.a_2.g)) {
                        float f4 = BackupScreens.CardWidth;
                        ((MutableIntState) obj2).l(0);
                        ((Function0) obj3).invoke();
                        handled = true;
                    }
                    result2 = handled;
                } else {
                    result2 = Boolean.FALSE;
                }
                return result2;
            case 5:
                androidx.compose.ui.input.pointer.PointerInputChange pointerChange = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                Intrinsics.f("event", pointerChange);
                // Every change, including the final up change, is added to the VelocityTracker in
                // f1 before the up check.
                MathUtils.addPointerInputChange((androidx.compose.ui.input.pointer.util.VelocityTracker) obj3, pointerChange);
                // For an up change nothing is consumed or sent. Otherwise the position change is
                // consumed, and a DragEvent built from it is passed with the channel in f2 to
                // P4.v_2.p.
                if (!androidx.compose.ui.input.pointer.PointerEventKt.changedToUpIgnoreConsumed(pointerChange)) {
                    long jDelta = androidx.compose.ui.input.pointer.PointerEventKt.positionChange(pointerChange);
                    pointerChange.consume();
                    // With the flag set, the delta goes through a0.c_2.h with -1 before t.m_2.a
                    // builds the event.
                    androidx.compose.foundation.gestures.DragEvent dragEvent = t.m_2.a(z ? a0.c_2.h(jDelta, -1.0F) : jDelta);
                    P4.v_2.p((kotlinx.coroutines.channels.SendChannel) obj2, dragEvent);
                }
                return unit;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                NavBackStackEntry navBackStackEntry2;
                // The observer gets the list, the entry and the flag, and is registered on the
                // entry's lifecycle. The returned object carries the entry and the observer.
                VisibleEntryObserver entryObserver = new VisibleEntryObserver((List) obj2, navBackStackEntry2 = (NavBackStackEntry) obj3, z);
                navBackStackEntry2.getLifecycle().addObserver(entryObserver);
                // The returned registration stores the entry and tag 17 along with the observer.
                return new DisposableRegistration(navBackStackEntry2, 17, entryObserver);
        }
    }

    /**
     * List-and-entry constructor: fixes the case number at 6, which invoke() handles in its
     * default branch.
     */
    public KeyHandler(List list, NavBackStackEntry navBackStackEntry, boolean z) {
        super(1);
        this.$r8$classId = 6;
        this.f1 = navBackStackEntry;
        this.f3 = z;
        this.f2 = list;
    }

    /**
     * Same as the first generic constructor, except that the flag is the first argument.
     */
    public KeyHandler(boolean z, Object obj, Object obj2, int i) {
        super(1);
        this.$r8$classId = i;
        this.f3 = z;
        this.f1 = obj;
        this.f2 = obj2;
    }
}
