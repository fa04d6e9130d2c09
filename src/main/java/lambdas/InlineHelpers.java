package lambdas;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps that several functions repeat inline.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Creates the interaction source of a remembered slot and stores it there. */
    public static Object rememberInteractionState(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** value.toLowerCase(locale), with the null checks on the locale and the result. */
    public static String lowercase(Locale locale, String localeName, String value, Locale lowerLocale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = value.toLowerCase(lowerLocale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
