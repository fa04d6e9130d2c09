/*
 * Wraps the shared screen lambdas in ComposableLambdaImpl objects, each with a fixed key. Three
 * wrap ScreenVariantLambda variants, six wrap GroupSectionLambda variants and one wraps
 * ContentScreenLambda. The later fields only alias these ten, so each alias shares its object with
 * one numbered field.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdas {

    /**
     * The int is the key Compose uses to identify this lambda's group, and false marks it as
     * untracked. Changing a key makes Compose treat the lambda as a different one.
     */
    public static final ComposableLambda lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(1861854317, false, ScreenVariantLambda.variantOne);
    public static final ComposableLambda lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(652801392, false, GroupSectionLambda.variantTwo);
    public static final ComposableLambda lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-993752365, false, ContentScreenLambda.instance);
    public static final ComposableLambda lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(1287083532, false, ScreenVariantLambda.variantTwo);
    public static final ComposableLambda lambdaFive = new androidx.compose.runtime.internal.ComposableLambdaImpl(-12860887, false, GroupSectionLambda.variantThree);
    public static final ComposableLambda lambdaSix = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2105237288, false, GroupSectionLambda.variantFour);
    public static final ComposableLambda lambdaSeven = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1298560777, false, ScreenVariantLambda.variantThree);
    public static final ComposableLambda lambdaEight = new androidx.compose.runtime.internal.ComposableLambdaImpl(1696462100, false, GroupSectionLambda.variantFive);
    public static final ComposableLambda lambdaNine = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1896510043, false, GroupSectionLambda.variantSix);
    public static final ComposableLambda lambdaTen = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2067648154, false, GroupSectionLambda.variantOne);

    // The same lambdas under the names the theme catalog gives them (home screen, EPG screen and
    // on-demand screen of each built-in theme).
    public static final ComposableLambda classicLiteBackground = lambdaOne;
    /**
     * All three backgrounds wrap ScreenVariantLambda, so each takes a HomeScreenArgs.
     */
    public static final ComposableLambda defaultPremiumBackground = lambdaFour;
    public static final ComposableLambda futuristicBackground = lambdaSeven;
    /**
     * Every overlay alias points at a GroupSectionLambda wrapper, and each of those renders the
     * same group section from a view model and title.
     */
    public static final ComposableLambda classicLiteOverlay = lambdaTen;
    public static final ComposableLambda defaultPremiumOverlay = lambdaTwo;
    public static final ComposableLambda otherMatesOverlay = lambdaFive;
    public static final ComposableLambda futuristicOverlay = lambdaSix;
    public static final ComposableLambda retro50sOverlay = lambdaEight;
    public static final ComposableLambda sportsNightOverlay = lambdaNine;
    /**
     * The only six-argument slot: it wraps ContentScreenLambda, which takes a nav controller,
     * content type, index and id.
     */
    public static final ComposableLambda streamOnDemandBackdrop = lambdaThree;
}
