/*
 * Three-argument lambda that renders CatalogItem.HomeScreen from a HomeScreenArgs. It skips the
 * call when Compose reports the argument unchanged and composition is skipping. All three shared
 * variants take identical branches.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function3;

import home.CatalogItem;

import kotlin.Unit;

public final class ScreenVariantLambda extends LambdaImpl implements Function3 {

    public static final ScreenVariantLambda variantOne = new ScreenVariantLambda(3, 0);

    public static final ScreenVariantLambda variantTwo = new ScreenVariantLambda(3, 1);

    public static final ScreenVariantLambda variantThree = new ScreenVariantLambda(3, 2);

    public final int variant;

    public ScreenVariantLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        HomeScreenArgs homeScreenArgs = (HomeScreenArgs) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("args", homeScreenArgs);
                // When the caller's bits flags & 14 say nothing about the argument, the composer
                // is asked instead: 4 marks the argument changed, 2 marks it unchanged.
                if ((flags & 14) == 0) {
                    flags |= composer.changed(homeScreenArgs) ? 4 : 2;
                }
                // Skips only when flags & 91 equals 18, which means the argument is unchanged (2)
                // and 16 is set. For flags 16 with the same args, 16|2 = 18 and 18 & 91 = 18, so
                // the call is skipped if the composer is skipping. For flags 0 the flags become 2
                // and the home screen is always called.
                if ((flags & 91) != 18 || !composer.getSkipping()) {
                    // Only the argument's own bits, flags & 14, are passed on.
                    CatalogItem.HomeScreen(homeScreenArgs, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter("args", homeScreenArgs);
                if ((flags & 14) == 0) {
                    flags |= composer.changed(homeScreenArgs) ? 4 : 2;
                }
                if ((flags & 91) != 18 || !composer.getSkipping()) {
                    CatalogItem.HomeScreen(homeScreenArgs, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter("args", homeScreenArgs);
                if ((flags & 14) == 0) {
                    flags |= composer.changed(homeScreenArgs) ? 4 : 2;
                }
                if ((flags & 91) != 18 || !composer.getSkipping()) {
                    CatalogItem.HomeScreen(homeScreenArgs, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
