/*
 * Four-argument callback that draws the body of one animated region of ImportProgressScreen, using
 * the palette captured at construction. Each call receives the animation scope, the target value,
 * the composer and an int that is read and discarded. Case 0 turns the ImportStage target into a
 * single status line. The other case takes an int target, reads the tip at that index from
 * ImportProgressScreen.importTips, and lays it out as a horizontal card with title and detail.
 */
package app.backup2;

import H.M0_2;

import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import app.channel.ImportStage;
import app.theme.ThemePalette;

import r.X_2;

import v.L_2;

/**
 * Animated content bodies of the import screen: case 0 shows the stage label, other cases the tip card.
 */
public final class SetupStageContentLambda extends E4.l_2 implements D4.g_2 {
    /**
     * 0 selects the stage label. Any other value selects the tip card, where the second argument
     * must be a Number.
     */
    public final int caseIndex;
    public final ThemePalette state;

    public SetupStageContentLambda(ThemePalette state, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object S(Object a1, Object a2, Object a3, Object flags) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) a1;
                    ImportStage currentStage = (ImportStage) a2;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) a3;
                    ((Number) flags).intValue();
                    E4.k_2.f("$this$AnimatedContent", scope);
                    E4.k_2.f("currentStage", currentStage);
                    String text;
                    // The mapping follows ImportStage declaration order: ordinals 0 and 1 share
                    // the connection text, and 12 and 13 are the ready and failure outcomes. Any
                    // ordinal past 13 throws I2.c_2, so a new ImportStage constant has to be
                    // matched here.
                    switch (currentStage.ordinal()) {
                        case 0:
                        case 1:
                            text = "Verifying provider connection...";
                            break;
                        case 2:
                            text = "Checking available provider content...";
                            break;
                        case 3:
                            text = "Downloading live TV playlist...";
                            break;
                        case 4:
                            text = "Organizing channels and groups...";
                            break;
                        case 5:
                            text = "Downloading program guide...";
                            break;
                        case 6:
                            text = "Building program guide...";
                            break;
                        case 7:
                            text = "Downloading movies...";
                            break;
                        case 8:
                            text = "Organizing movies...";
                            break;
                        case 9:
                            text = "Downloading series...";
                            break;
                        case 10:
                            text = "Organizing series...";
                            break;
                        case 11:
                            text = "Preparing your guide...";
                            break;
                        case 12:
                            text = "Source ready";
                            break;
                        case 13:
                            text = "Source could not be loaded";
                            break;
                        default:
                            throw new I2.c_2(0, 0);
                    }
                    // The status text uses textPrimary at size 24, D0.z_2.A and the same J0.l_2(3)
                    // alignment ImportProgressScreen gives its paragraphs.
                    M0_2.b(text, null, this.state.textPrimary, android.support.v4.media.session.b_2.a0(24), null,
                            D0.z_2.A, null, 0L, null, new J0.l_2(3), 0L, 0, false, 0, 0, null, null, $composer, 199680,
                            0, 130514);
                    return q4.m_2.a;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) a1;
                    // tipIndex comes from the remembered state in ImportProgressScreen. A value
                    // outside 0 to 3 makes importTips.get throw IndexOutOfBoundsException.
                    int tipIndex = ((Number) a2).intValue();
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) a3;
                    ((Number) flags).intValue();
                    E4.k_2.f("$this$AnimatedContent", scope);
                    ImportTip tip = (ImportTip) ImportProgressScreen.importTips.get(tipIndex);
                    androidx.compose.ui.Modifier companion = W.j_2.c;
                    androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.d_2.d(companion, 0.82F);
                    // The same radius builds the shape for the f5.l_2.e0 step and for the X_2.c
                    // step, so both follow the same corners. Colors pass through b0.r_2.c with
                    // 0.72F for surface and 0.52F for outline, and X_2.c also takes width 1.
                    float cornerRadius = 6;
                    androidx.compose.ui.Modifier clipped = f5.l_2.e0(widthModifier, A.e_2.a(cornerRadius));
                    ThemePalette palette = this.state;
                    androidx.compose.ui.Modifier bordered = X_2.c(androidx.compose.foundation.a_2.b(clipped,
                            b0.r_2.c(palette.surface, 0.72F), b0.H_2.a), 1, b0.r_2.c(palette.outline, 0.52F),
                            A.e_2.a(cornerRadius));
                    // 16 serves as the second padding value after 22, and also as the gap given to
                    // v.i_2.g between title and detail.
                    float spacing = 16;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.k(bordered, 22, spacing);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(spacing);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = W.a_2.E;
                    // The row follows the same node sequence as the box and column in
                    // ImportProgressScreen: measure policy, create or reuse node, write policy and
                    // locals, write the key hash only when inserting or changed, then emit
                    // content.
                    $composer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = L_2.a(arrangement, verticalAlignment, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKey = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    q0.o_2 factory = q0.j_2.b;
                    kotlin.jvm.functions.Function3 content = f5.d_2.D0(padded);
                    if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        J.q_2.J();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    J.q_2.X(q0.j_2.f, $composer, measurePolicy);
                    J.q_2.X(q0.j_2.e, $composer, localMap);
                    q0.i_2 setCompositeKey = q0.j_2.i;
                    if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), compositeKey)) {
                        o0.D_2.A(compositeKey, $composer, compositeKey, setCompositeKey);
                    }
                    o0.D_2.B(0, content, new v0_2($composer), $composer, 2058660585);
                    // The title uses the accent color at size 15. The detail uses textPrimary at
                    // size 14 and gets the o0.D_2.I(companion, 1.0F) modifier.
                    String title = tip.title;
                    long titleSize = android.support.v4.media.session.b_2.a0(15);
                    androidx.compose.ui.text.font.FontWeight titleWeight = D0.z_2.B;
                    M0_2.b(title, null, palette.accent, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 199680, 0, 131026);
                    long detailSize = android.support.v4.media.session.b_2.a0(14);
                    androidx.compose.ui.text.font.FontWeight detailWeight = D0.z_2.z;
                    androidx.compose.ui.Modifier detailModifier = o0.D_2.I(companion, 1.0F);
                    M0_2.b(tip.detail, detailModifier, palette.textPrimary, detailSize, null, detailWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131024);
                    o0.D_2.F($composer, false, true, false, false);
                    return q4.m_2.a;
                }
        }
    }
}
