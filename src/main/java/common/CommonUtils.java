package common;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.ResultKt;

/** Steps of compiled code the home screen files reach under this name. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Modifier.scale(scale). */
    public static Modifier applyScale(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale);
    }
}
