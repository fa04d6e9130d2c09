package B;

import android.view.KeyEvent;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of compiled code the compiled-style files reach under this name.
 */
public final class w_2 {

    private w_2() {
    }

    /** Checks the lambda parameter is not null, then whether the key event has the given KeyEventType. */
    public static boolean G(Object parameter, String name, KeyEvent event, int type) {
        Intrinsics.checkNotNullParameter(parameter, name);
        return j0.c_2.F(event) == type;
    }

    /** Opens a group, reads a string resource in it and closes the group (true ends a node). */
    public static String p(Composer composer, int key, int id, Composer resourceComposer, boolean isNode) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        return text;
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String s(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Opens a Column: spacedBy(space), the column's group, then its measure policy. */
    public static MeasurePolicy y(float space, Composer composer, int key, Alignment.Horizontal alignment, Composer policyComposer) {
        Arrangement.HorizontalOrVertical arrangement = v.i_2.g(space);
        composer.startReplaceableGroup(key);
        return v.t_2.a(arrangement, alignment, policyComposer);
    }

    /** text.toLowerCase(locale), with the null checks of compiled Kotlin. */
    public static String u(Locale checkedLocale, String localeName, String text, Locale locale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(checkedLocale, localeName);
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }
}
