/*
 * Holds the arguments of one call to one of five functions that take a Compose Composer, and
 * replays that call when a0 runs. kind picks the function. target carries its main object: a
 * player, a list, a modifier, a callback or a navigation controller. flag, changed and
 * changedDefault are passed along with it. The three constructors differ only in argument order,
 * and the List constructor always sets kind to 1.
 */
package app.player;

import app.epg2.ChannelGuideKt;

import androidx.media3.exoplayer.ExoPlayer;

import app.settings.BackupScreens;

import java.util.List;

public final class DispatchLambda extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int changed;
    public final int changedDefault;

    public DispatchLambda(Object target, boolean flag, int changed, int changedDefault, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object a0(Object composer, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) changedArg).intValue();
        // Kinds 0 to 3 each have their own case; any other value, such as 4 or -1, falls through
        // to ShowSettings.
        switch (kind) {
            case 0: {
                // The lowest bit of changed is set before J.q_2.Z, so a changed of 4 passes 5 to
                // Z.
                int i = J.q_2.Z(changed | 1);
                PlayerHelpersKt.applyFrameRateEffect((ExoPlayer) target, flag, composer2, i, changedDefault);
                return q4.m_2.a;
            }
            case 1: {
                // Here changedDefault, not changed, gets the low bit and goes through Z, while
                // changed is passed unmodified as ChannelList's second argument.
                int i = J.q_2.Z(changedDefault | 1);
                int changed = this.changed;
                boolean flag = this.flag;
                ChannelGuideKt.ChannelList((List) target, changed, flag, composer2, i);
                return q4.m_2.a;
            }
            case 2: {
                int i = J.q_2.Z(changed | 1);
                ChannelGuideKt.ChannelIndicator(flag, (androidx.compose.ui.Modifier) target, composer2, i, changedDefault);
                return q4.m_2.a;
            }
            case 3: {
                // Unlike every other case, this value reaches BackHandler without passing through
                // Z.
                int i = changed | 1;
                androidx.activity.compose.BackHandlerKt.BackHandler(flag, (kotlin.jvm.functions.Function0) target, composer2, i, changedDefault);
                return q4.m_2.a;
            }
            default: {
                int i = J.q_2.Z(changed | 1);
                BackupScreens.ShowSettings((androidx.navigation.NavHostController) target, flag, composer2, i, changedDefault);
                return q4.m_2.a;
            }
        }
    }

    public DispatchLambda(List target, int changed, boolean flag, int changedDefault) {
        super(2);
        this.kind = 1;
        this.target = target;
        this.changed = changed;
        this.flag = flag;
        this.changedDefault = changedDefault;
    }

    public DispatchLambda(boolean flag, Object target, int changed, int changedDefault, int kind) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
