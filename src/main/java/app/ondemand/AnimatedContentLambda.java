/*
 * Four-argument callback that renders its string through b3.s_2.a, after casting its raw arguments
 * to an AnimatedContentScope, a String, a Composer and an int of change flags; ComposableHolder
 * wraps its single shared instance.
 */
package app.ondemand;

public final class AnimatedContentLambda extends E4.l_2 implements D4.g_2 {
    public static final AnimatedContentLambda INSTANCE = new AnimatedContentLambda(4);

    public AnimatedContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object S(Object scope, Object text, Object composer, Object changed) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
        String str = (String) text;
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        E4.k_2.f("$this$AnimatedContent", animatedScope);
        // The modifier applies DetailActionLambda.graphicsAlphaHigh, which sets alpha 0.62, and
        // the content is cropped; the caller's change bits are shifted right by three and masked
        // with 14, so a changed value of 48 gives 48>>3 = 6, then 6&14 = 6, which is ORed with the
        // fixed flags.
        b3.s_2.a(str, null, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.d_2.c(W.j_2.c), (kotlin.jvm.functions.Function1) DetailActionLambda.graphicsAlphaHigh), W.a_2.w, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerState, ((changedFlags >> 3) & 14) | 0x1b01b0, 920);
        return q4.m_2.a;
    }

}
