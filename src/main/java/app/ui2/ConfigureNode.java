/*
 * Wraps one captured string in a one-argument callback whose effect is chosen by the case number
 * given to the constructor. Depending on that number, the string becomes a navigation argument's
 * default, a semantics value on a receiver, a regex input or a fixed match replacement. It can
 * also be handed to a restore-button item that is added after four fixed items in a LazyColumn.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import E4.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavArgumentBuilder;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import w0.SemanticsProperties;
import w0.SemanticsPropertiesKt;
import M4.Regex;
import androidx.compose.foundation.lazy.LazyListScope;
import app.settings.ComposableLambdas;
import app.phone.checkout.RestoreButtonLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.reflect.KProperty;

public final class ConfigureNode extends Lambda implements Function1 {
    public final int $r8$classId;
    /**
     * The only captured data; every case uses it, either as a value to store, as an input or as a
     * return value.
     */
    public final String f$0;

    public ConfigureNode(int i, String str) {
        super(1);
        // Any number outside 0–8 falls into the default branch, which only passes the string to
        // SemanticsPropertiesKt.b.
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.f("$this$navArgument", navArgumentBuilder);
                // Case 0 sets the builder's type to NavType.StringType before setting the string as default
                // value, so the type is already in place when the default is set.
                androidx.navigation.NavType navType = androidx.navigation.NavType.StringType;
                navArgumentBuilder.setType(navType);
                navArgumentBuilder.setDefaultValue(str);
                return unit;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.f("$this$semantics", semanticsPropertyReceiver);
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                Intrinsics.f("<set-?>", str);
                // The value is written through SemanticsProperties.d, using the KProperty at index
                // 2 of SemanticsPropertiesKt.a; case 7 follows the same pattern with
                // SemanticsProperties.t and index 11.
                SemanticsProperties.d.setValue(semanticsPropertyReceiver, SemanticsPropertiesKt.a[2], str);
                return unit;
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.f("$this$semantics", semanticsPropertyReceiver2);
                // Cases 2, 5 and 8 make the same two calls: the string through
                // SemanticsPropertiesKt.b, then 5 through SemanticsPropertiesKt.c. Case 5 differs
                // only in making no Intrinsics.f call on the receiver first.
                SemanticsPropertiesKt.b(semanticsPropertyReceiver2, str);
                SemanticsPropertiesKt.c(semanticsPropertyReceiver2, 5);
                return unit;
            case 3:
                Regex regex = (Regex) obj;
                Intrinsics.f("pattern", regex);
                // Returns whatever regex.a gives for the string with 0 as its second argument, so
                // this case yields that call's value rather than Unit.
                return regex.a(str, 0);
            case 4:
                Intrinsics.f("it", (kotlin.text.MatchResult) obj);
                // The match is checked and then ignored, so every match maps to the same captured
                // string.
                return str;
            case 5:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.b(semanticsPropertyReceiver3, str);
                SemanticsPropertiesKt.c(semanticsPropertyReceiver3, 5);
                return unit;
            case 6:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.f("$this$LazyColumn", lazyListScope);
                // Four fixed items are added first, so the item built from the string always comes
                // fifth.
                o0.D_2.q(lazyListScope, null, ComposableLambdas.firstItemLambda, 3);
                o0.D_2.q(lazyListScope, null, ComposableLambdas.secondItemLambda, 3);
                o0.D_2.q(lazyListScope, null, ComposableLambdas.thirdItemLambda, 3);
                o0.D_2.q(lazyListScope, null, ComposableLambdas.fourthItemLambda, 3);
                RestoreButtonLambda restoreButtonLambda = new RestoreButtonLambda(2, str);
                // RestoreButtonLambda receives 2 and the string, and is wrapped with key
                // -2080209354 before being added as the last item.
                o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(-2080209354, true, restoreButtonLambda), 3);
                return unit;
            case 7:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.f("$this$semantics", semanticsPropertyReceiver4);
                KProperty[] kPropertyArr2 = SemanticsPropertiesKt.a;
                Intrinsics.f("<set-?>", str);
                SemanticsProperties.t.setValue(semanticsPropertyReceiver4, SemanticsPropertiesKt.a[11], str);
                return unit;
            case 8:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.f("$this$semantics", semanticsPropertyReceiver5);
                SemanticsPropertiesKt.b(semanticsPropertyReceiver5, str);
                SemanticsPropertiesKt.c(semanticsPropertyReceiver5, 5);
                return unit;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver6 = (SemanticsPropertyReceiver) obj;
                // Unlike cases 2, 5 and 8, the fake semantics node gets only the
                // SemanticsPropertiesKt.b call, with no SemanticsPropertiesKt.c call after it.
                Intrinsics.f("$this$fakeSemanticsNode", semanticsPropertyReceiver6);
                SemanticsPropertiesKt.b(semanticsPropertyReceiver6, str);
                return unit;
        }
    }
}
