/*
 * Shared six-argument lambda that calls BrowseHelpers.MovieDetailScreen with a nav controller,
 * content type, index and id, rebuilding the composer flags for the callee.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function6;

import app.live.ContentType;
import app.ondemand.BrowseHelpers;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ContentScreenLambda extends LambdaImpl implements Function6 {

    public static final ContentScreenLambda instance = new ContentScreenLambda(6);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        NavHostController navHostController = (NavHostController) obj;
        ContentType contentType = (ContentType) obj2;
        int index = ((Number) obj3).intValue();
        long id = ((Number) obj4).longValue();
        Composer composer = (Composer) obj5;
        int flags = ((Number) obj6).intValue();
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter("navController", navHostController);
        Intrinsics.checkNotNullParameter("contentType", contentType);
        // Remaps the caller's flag bits into the callee's slots: keeps flags & 112, always adds 8,
        // moves flags & 0x380 up 6 into 57344, and moves flags & 0x1C00 up 12 into 29360128. For
        // flags 16 the result is 16|8 = 24. A null navController or contentType throws before this
        // call.
        BrowseHelpers.MovieDetailScreen(navHostController, contentType, false, null, index, 0, 0, id, null, null, null, null, null, composer, (flags & 112) | 8 | ((flags << 6) & 57344) | ((flags << 12) & 29360128), 0, 8044);
        return unit;
    }

    public ContentScreenLambda(int i) {
        super(i);
    }
}
