/*
 * Stores every argument for BackupScreens.ScreenContent and repeats that call each time it is
 * invoked with a composer. The changed argument it receives is read but not used. Instead, the
 * stored changed value with its lowest bit set, and changed1 as stored, each go through J.q_2.Z,
 * while defaultMask is passed unchanged.
 */
package app.settings;

import app.theme.FocusTarget;
import app.player.SubtitleMode;
import app.playback.AutoBackDelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final boolean fourthFlag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final Function0 onAction;
    /**
     * These three ints are forwarded at the end of the call, after the composer, and are never
     * altered in place.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;
    public final FocusTarget focusTarget;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final SubtitleMode subtitleMode;
    public final AutoBackDelay epgData;
    public final boolean thirdFlag;

    public ScreenContentLambda(FocusTarget focusTarget, boolean firstFlag, boolean secondFlag, SubtitleMode subtitleMode, AutoBackDelay epgData, boolean thirdFlag, boolean fourthFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, boolean fifthFlag, boolean sixthFlag, Function0 onAction, int changed, int changed1, int defaultMask) {
        super(2);
        this.focusTarget = focusTarget;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.subtitleMode = subtitleMode;
        this.epgData = epgData;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Example: a stored changed of 4 is passed as 5 into J.q_2.Z, while changed1 goes in
        // without the extra bit. Argument order must match ScreenContent's parameters exactly,
        // because many of them share the types boolean and Function1.
        BackupScreens.ScreenContent(focusTarget, firstFlag, secondFlag, subtitleMode, epgData, thirdFlag, fourthFlag, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, fifthFlag, sixthFlag, onAction, composer, J.q_2.Z(changed | 1), J.q_2.Z(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
