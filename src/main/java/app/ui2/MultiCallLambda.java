/*
 * Each instance holds one deferred composable call: a receiver, three untyped arguments and the
 * caller's changed flags. invoke takes the composer and an ignored int, casts the stored values
 * back to the parameter types of the composable chosen by caseId, and calls it. Because the fields
 * are plain Object, each construction site must pass values matching the casts of the case it
 * selects, or invoke throws ClassCastException.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

import app.backup.BackupMode;
import app.channels.PlayerMode;
import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.restore.RestoreScreens;
import app.settings.BackupScreens;
import app.sync.ChannelViewModel;
import app.sync.LiveSearchItem;
import app.sync.SearchViewModel;
import app.theme.ThemeId;
import app.util.UtilComposables;

import kotlin.Unit;
import catalog.CatalogScreens;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.LambdaImpl;
import androidx.navigation.NavHostController;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

// Restart lambda for several composables; caseId selects which one is re-invoked
public final class MultiCallLambda extends LambdaImpl implements Function2 {
    /**
     * Values 0 to 7 pick specific composables; any other value falls to the default ThemePicker
     * call.
     */
    public final int caseId;
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The original changed flags; each case passes them through updateChangedFlags before the call
     * is repeated.
     */
    public final int flags;

    /**
     * Slot layout differs from the same-arity constructor below: here the second parameter goes to
     * arg2, the third to arg1 and the fourth to arg3. Calls whose third and fourth arguments are
     * statically Function1 and Function0 resolve to this constructor.
     */
    public MultiCallLambda(Object shell, Object text, Function1 onDismiss, Function0 onConfirm, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.receiver = shell;
        this.arg2 = text;
        this.arg1 = onDismiss;
        this.arg3 = onConfirm;
        this.flags = flags;
    }

    /**
     * Fixed to case 4; arg1 and arg2 keep the two strings in the order VideoPlayer takes them.
     */
    public MultiCallLambda(ExoPlayer exoPlayer, String frameTime, String playerState, Function0 onReady, int flags) {
        super(2);
        this.caseId = 4;
        this.receiver = exoPlayer;
        this.arg1 = frameTime;
        this.arg2 = playerState;
        this.arg3 = onReady;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set before updateChangedFlags is applied, as in every case
                // except case 1.
                int n0 = ComposeUtils.updateChangedFlags(flags | 1);
                UtilComposables.WidgetUpdaterContent((AppReminderPromptState) receiver, (Function1) arg1, (Function0) arg3, (Function0) arg2, composer, n0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here 1 is ORed after updateChangedFlags, and the stored ComposableLambda is
                // invoked directly with arg1, arg3 and arg2 in that order.
                int n1 = ComposeUtils.updateChangedFlags(flags) | 1;
                ((ComposableLambda) receiver).invoke(arg1, arg3, arg2, composer, n1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n2 = ComposeUtils.updateChangedFlags(flags | 1);
                RestoreScreens.BackupModeList((List) receiver, (BackupMode) arg2, (Function1) arg1, (Function0) arg3, composer, n2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n3 = ComposeUtils.updateChangedFlags(flags | 1);
                CatalogScreens.SelectionDialog((String) receiver, (Set) arg2, (Function1) arg1, (Function0) arg3, composer, n3);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n4 = ComposeUtils.updateChangedFlags(flags | 1);
                CursorUtil.VideoPlayer((ExoPlayer) receiver, (String) arg1, (String) arg2, (Function0) arg3, composer, n4);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n5 = ComposeUtils.updateChangedFlags(flags | 1);
                MatchComposables.PlayerModeScreen((ChannelViewModel) receiver, (PlayerMode) arg1, (Function0) arg3, (Function0) arg2, composer, n5);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n6 = ComposeUtils.updateChangedFlags(flags | 1);
                CursorUtil.LiveSearchRow((LiveSearchItem) receiver, (Function1) arg1, (Function0) arg3, (Function0) arg2, composer, n6);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n7 = ComposeUtils.updateChangedFlags(flags | 1);
                // Case 7 mixes types: arg1 holds the search view model, arg3 the channel view
                // model and arg2 the query string.
                CursorUtil.SearchScreen((NavHostController) receiver, (SearchViewModel) arg1, (ChannelViewModel) arg3, (String) arg2, composer, n7);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int n8 = ComposeUtils.updateChangedFlags(flags | 1);
                // Case 8 and any other unlisted caseId end here, so a stray value still calls
                // ThemePicker.
                BackupScreens.ThemePicker((List) receiver, (ThemeId) arg2, (Function1) arg1, (Function0) arg3, composer, n8);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each argument goes to the field of the same name, with parameter order receiver, arg1, arg3,
     * arg2. This differs from the first constructor, so which overload a call site binds to
     * changes what each case reads.
     */
    public MultiCallLambda(Object receiver, Object arg1, Object arg3, Object arg2, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.flags = flags;
    }
}
