/*
 * Holds several unrelated one-argument callbacks in one class, with caseIndex choosing which one
 * runs on each call to invoke. The shared instances are built once, by the named fields and the
 * static block. Cases 0, 1, 2 and 4 only unbox or null-check the argument and return Unit. Cases 5
 * to 10 mark a navigation as single-top, and cases 11 and 12 turn a Throwable into its cause or
 * into a readable line. Any other index treats the argument as a key event that it does not
 * consume.
 */
package app.settings;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.navigation.NavOptionsBuilder;
import app.util.DensityUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionFunction extends Lambda implements Function1
{

    public static final ActionFunction CASE_0;
    public static final ActionFunction CASE_1;
    public static final ActionFunction CASE_2;
    public static final ActionFunction CASE_3;
    public static final ActionFunction CASE_4;
    public static final ActionFunction CASE_5;
    public static final ActionFunction CASE_6;
    public static final ActionFunction CASE_7;
    public static final ActionFunction CASE_8;
    public static final ActionFunction CASE_9;
    public static final ActionFunction CASE_10;
    public static final ActionFunction CASE_11;
    public static final ActionFunction CASE_12;
    // The single-top navigation options (cases 5 to 10) under the names the settings menu uses.
    public static final ActionFunction PREMIUM_PAYWALL_OPTIONS = new ActionFunction(1, 5);
    public static final ActionFunction FEATURE_PAYWALL_OPTIONS = new ActionFunction(1, 6);
    public static final ActionFunction RESTORE_PAYWALL_OPTIONS = new ActionFunction(1, 7);
    public static final ActionFunction MULTI_ASSIGN_OPTIONS = new ActionFunction(1, 8);
    public static final ActionFunction MULTISCREEN_PAYWALL_OPTIONS = new ActionFunction(1, 9);
    public static final ActionFunction PROVIDER_SETUP_OPTIONS = new ActionFunction(1, 10);
    /**
     * Fixed at construction: 0 to 12 come from the shared instances and 13 from the three-argument
     * constructor, and any index without its own case falls to the key event branch.
     */
    public final int caseIndex;

    public ActionFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            // Cases 0, 1, 2 and 4 only unbox the argument, so a null or wrongly typed value fails
            // with an exception and any other value is ignored.
            case 1: {
                ((Number) arg).longValue();
                return Unit.INSTANCE;
            }
            case 3: {
                String email = (String) arg;
                Intrinsics.checkNotNullParameter(email, "it");
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable throwable = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Returns null when the throwable has no cause.
                return throwable.getCause();
            }
            case 12: {
                Throwable throwable1 = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable1, "cause");
                String className = throwable1.getClass().getSimpleName();
                String message = throwable1.getMessage();
                // Passes the simple class name, a space and the message to DensityUtils.join,
                // replacing a null message with an empty string so join never gets null.
                return DensityUtils.join(className, " ", message != null ? message : "");
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Single-top stops a destination that is already on top of the back stack from
                // being pushed again when the same entry is chosen twice.
                builder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 0: {
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) arg).longValue();
                return Unit.INSTANCE;
            }
            // Reached by caseIndex 13 and by any other index without its own case, and the
            // argument must be a Compose KeyEvent or the cast throws.
            default:
                // Key event callback that never consumes the event
                Intrinsics.checkNotNullParameter(((KeyEvent) arg).getNativeKeyEvent(), "event");
                return Boolean.FALSE;
        }
    }

    /**
     * Stores only caseIndex 13 and keeps none of its arguments, so every instance built here runs
     * the key event branch of invoke.
     */
    public ActionFunction(List list, MutableIntState mutableIntState, MutableState mutableState) {
        super(1);
        this.caseIndex = 13;
    }

    static  {
        // Each shared instance has arity 1, and CASE_5 to CASE_10 are separate objects that behave
        // the same as the named navigation option instances.
        CASE_0 = new ActionFunction(1, 0);
        CASE_1 = new ActionFunction(1, 1);
        CASE_2 = new ActionFunction(1, 2);
        CASE_3 = new ActionFunction(1, 3);
        CASE_4 = new ActionFunction(1, 4);
        CASE_5 = new ActionFunction(1, 5);
        CASE_6 = new ActionFunction(1, 6);
        CASE_7 = new ActionFunction(1, 7);
        CASE_8 = new ActionFunction(1, 8);
        CASE_9 = new ActionFunction(1, 9);
        CASE_10 = new ActionFunction(1, 10);
        CASE_11 = new ActionFunction(1, 11);
        CASE_12 = new ActionFunction(1, 12);
    }
}
