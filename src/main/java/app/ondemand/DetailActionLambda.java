/*
 * Eighteen one-argument callbacks share one class, and the variant fixed at construction picks the
 * branch of j that runs. The static block builds one shared instance of each variant from 0 to 17,
 * all with arity 1. Each branch casts its argument to the type it expects, so a value of another
 * type fails with ClassCastException.
 */
package app.ondemand;

import java.util.Locale;

import app.live.CategoryInfo2;
import app.live.SeriesEpisode;
import app.sync.OnDemandCard;

public final class DetailActionLambda extends E4.l_2 implements D4.c_2 {
    public static final DetailActionLambda graphicsAlphaHigh;
    public static final DetailActionLambda pairListFlattenA;
    public static final DetailActionLambda pairListFlattenB;
    public static final DetailActionLambda pairListFlattenC;
    public static final DetailActionLambda longToUnit;
    public static final DetailActionLambda stringToUnit;
    public static final DetailActionLambda pairListFlattenD;
    public static final DetailActionLambda pairListFlattenE;
    public static final DetailActionLambda longToUnitB;
    public static final DetailActionLambda animatedContentTransition;
    public static final DetailActionLambda graphicsAlphaLow;
    public static final DetailActionLambda pairListFlattenF;
    public static final DetailActionLambda pairListFlattenG;
    public static final DetailActionLambda episodeOverviewText;
    public static final DetailActionLambda positiveCountCheck;
    public static final DetailActionLambda upperCaseTitle;
    public static final DetailActionLambda twoCharPrefix;
    public static final DetailActionLambda lengthTwoCheck;

    /**
     * Fixed per instance and read only by j; 17 and any value not matched by a case run the
     * default branch.
     */
    public final int variant;

    static {
        graphicsAlphaHigh = new DetailActionLambda(1, 0);
        pairListFlattenA = new DetailActionLambda(1, 1);
        pairListFlattenB = new DetailActionLambda(1, 2);
        pairListFlattenC = new DetailActionLambda(1, 3);
        longToUnit = new DetailActionLambda(1, 4);
        stringToUnit = new DetailActionLambda(1, 5);
        pairListFlattenD = new DetailActionLambda(1, 6);
        pairListFlattenE = new DetailActionLambda(1, 7);
        longToUnitB = new DetailActionLambda(1, 8);
        animatedContentTransition = new DetailActionLambda(1, 9);
        graphicsAlphaLow = new DetailActionLambda(1, 10);
        pairListFlattenF = new DetailActionLambda(1, 11);
        pairListFlattenG = new DetailActionLambda(1, 12);
        episodeOverviewText = new DetailActionLambda(1, 13);
        positiveCountCheck = new DetailActionLambda(1, 14);
        upperCaseTitle = new DetailActionLambda(1, 15);
        twoCharPrefix = new DetailActionLambda(1, 16);
        lengthTwoCheck = new DetailActionLambda(1, 17);
    }

    public DetailActionLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object value) {
        switch (variant) {
            // Variants 0 and 10 differ only in the alpha they set on the layer: 0.62 and 0.42.
            case 0:
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) value;
                E4.k_2.f("$this$graphicsLayer", layerScope);
                layerScope.setAlpha(0.62f);
                return q4.m_2.a;
            // Pair variants 1, 2, 3, 6, 7, 11 and 12 all pass the pair's second value, cast to
            // Iterable, to r4.m_2.M; the first value is ignored.
            case 1:
                kotlin.Pair pairA = (kotlin.Pair) value;
                E4.k_2.f("it", pairA);
                return r4.m_2.M((Iterable) pairA.getSecond());
            case 2:
                kotlin.Pair pairB = (kotlin.Pair) value;
                E4.k_2.f("pair", pairB);
                return r4.m_2.M((Iterable) pairB.getSecond());
            case 3:
                kotlin.Pair pairC = (kotlin.Pair) value;
                E4.k_2.f("pair", pairC);
                return r4.m_2.M((Iterable) pairC.getSecond());
            // Variants 4 and 8 read the number, discard it and return q4.m_2.a.
            case 4:
                ((Number) value).longValue();
                return q4.m_2.a;
            // Leaves the switch through break, so it returns the same q4.m_2.a as the end of j.
            case 5:
                E4.k_2.f("it", (String) value);
                break;
            case 6:
                kotlin.Pair pairD = (kotlin.Pair) value;
                E4.k_2.f("pair", pairD);
                return r4.m_2.M((Iterable) pairD.getSecond());
            case 7:
                kotlin.Pair pairE = (kotlin.Pair) value;
                E4.k_2.f("pair", pairE);
                return r4.m_2.M((Iterable) pairE.getSecond());
            case 8:
                ((Number) value).longValue();
                return q4.m_2.a;
            // Fade in and fade out each run 500 ms with no delay on FastOutSlowIn easing, starting
            // or ending at alpha 0, and togetherWith plays them at the same time.
            case 9:
                androidx.compose.animation.AnimatedContentTransitionScope transitionScope = (androidx.compose.animation.AnimatedContentTransitionScope) value;
                E4.k_2.f("$this$AnimatedContent", transitionScope);
                return androidx.compose.animation.AnimatedContentKt.togetherWith(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F));
            case 10:
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope2 = (androidx.compose.ui.graphics.GraphicsLayerScope) value;
                E4.k_2.f("$this$graphicsLayer", layerScope2);
                layerScope2.setAlpha(0.42f);
                return q4.m_2.a;
            case 11:
                kotlin.Pair pairF = (kotlin.Pair) value;
                E4.k_2.f("it", pairF);
                return r4.m_2.M((Iterable) pairF.getSecond());
            case 12:
                kotlin.Pair pairG = (kotlin.Pair) value;
                E4.k_2.f("it", pairG);
                return r4.m_2.M((Iterable) pairG.getSecond());
            // Maps a SeriesEpisode to its overview text after it passes through
            // BrowseHelpers.sanitizeText.
            case 13:
                SeriesEpisode seriesEpisode = (SeriesEpisode) value;
                E4.k_2.f("it", seriesEpisode);
                return BrowseHelpers.sanitizeText(seriesEpisode.overview);
            // A category whose count is 0 or negative gives false.
            case 14:
                CategoryInfo2 categoryInfo = (CategoryInfo2) value;
                E4.k_2.f("it", categoryInfo);
                return Boolean.valueOf(categoryInfo.count > 0);
            case 15:
                OnDemandCard onDemandCard = (OnDemandCard) value;
                E4.k_2.f("it", onDemandCard);
                String title = onDemandCard.normalizedTitle;
                // Locale.ROOT keeps the result the same whatever the device locale; under a
                // Turkish default, for example, an i would otherwise become a dotted capital.
                Locale locale = Locale.ROOT;
                String upperCase = title.toUpperCase(locale);
                E4.k_2.e("toUpperCase(...)", upperCase);
                return upperCase;
            case 16:
                String text = (String) value;
                E4.k_2.f("it", text);
                return M4.k_2.R0(2, text);
            // Exactly two characters: "ab" gives true, while "a" and "abc" give false.
            default:
                String text2 = (String) value;
                E4.k_2.f("it", text2);
                return Boolean.valueOf(text2.length() == 2);
        }
        return q4.m_2.a;
    }
}
