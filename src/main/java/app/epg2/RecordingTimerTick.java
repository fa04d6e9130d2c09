/*
 * When $running is true, writes a new NavigationState into $timerState$delegate. Its third copy
 * argument is the current selectedIndex passed through android.support.v4.media.session.b_2.H with
 * 0 and $totalSeconds - 1, and its fourth is System.currentTimeMillis(). When $running is false, g
 * returns without writing; c copies the three captured values into each new instance.
 */
package app.epg2;

import epg.navigation.NavigationState;

public final class RecordingTimerTick extends w4.i_2 implements D4.e_2 {
    public final boolean $running;
    public final int $totalSeconds;
    public final J.U_2 $timerState$delegate;

    public RecordingTimerTick(boolean z, int i, J.U_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$running = z;
        this.$totalSeconds = i;
        this.$timerState$delegate = mutableState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((RecordingTimerTick) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RecordingTimerTick(this.$running, this.$totalSeconds, this.$timerState$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        kotlin.Unit unit = q4.m_2.a;
        if (!this.$running) {
            return unit;
        }
        float f = Defaults.defaultValue;
        J.U_2 mutableState = this.$timerState$delegate;
        // The state is read twice: once for the copy base and once for selectedIndex.
        NavigationState navigationState = (NavigationState) mutableState.getValue();
        int selectedIndex = ((NavigationState) mutableState.getValue()).selectedIndex;
        // A $totalSeconds of 0 or less gives an upper value of 0 rather than a negative one; for
        // example, 5 gives 4 and 0 gives 0.
        int i = this.$totalSeconds - 1;
        if (i < 0) {
            i = 0;
        }
        // Mask 3 (binary 0011) sets the default bits for the first two copy parameters, so those
        // keep the old values and the third and fourth take the given ones.
        mutableState.setValue(NavigationState.copy$default(navigationState, null, 0, android.support.v4.media.session.b_2.H(selectedIndex, 0, i), System.currentTimeMillis(), 3));
        return unit;
    }
}
