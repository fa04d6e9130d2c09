/*
 * Renders one row of a lazy list in one of two forms chosen by mode: mode 0 shows a plain string
 * from items, and any other mode shows a Channel followed by a programme text looked up by channel
 * id. Both paths read selectedIndex to decide highlighting and work out the change bits Compose
 * passes in. They then either skip the row or emit a box node holding a single text of size 12.
 * The step state comes from the caller and is read as a WizardStep in mode 0 but as a Map in the
 * other mode, so the caller must pass the kind of state that matches the mode it picks.
 */
package app.channels;

import J.U_2;
import J.Z_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import app.channels2.MatchComposables;

import app.live.Channel;

import app.theme.ThemePalette;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ChannelItemContent extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke: 0 draws string rows, and every other value draws Channel rows.
     */
    public final int mode;
    /**
     * Read by the row position handed to invoke, so every index the list supplies must be below
     * its size; elements are cast to String or Channel according to mode.
     */
    public final List items;
    public final ThemePalette colors;
    public final Z_2 selectedIndex;
    /**
     * Holds a WizardStep when mode is 0 and a Map keyed by channel id otherwise; because it is
     * read during composition, a change to it recomposes the row.
     */
    public final U_2 step;

    public ChannelItemContent(List list, ThemePalette themePalette, Z_2 mutableIntState, U_2 mutableState, int i) {
        // Arity 4 matches invoke's scope, index, composer and change-bits arguments.
        super(4);
        this.mode = i;
        this.items = list;
        this.colors = themePalette;
        this.selectedIndex = mutableIntState;
        this.step = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope items2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int i = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                E4.k_2.f("$this$items", items2);
                int i3;
                // A zero in the scope's bit field means the caller gave no change information, so
                // the composer is asked instead, giving 4 for changed and 2 for same.
                if ((i2 & 14) == 0) {
                    i3 = (composer.changed(items2) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                // The index argument is handled the same way in the next bit field, giving 32 for
                // changed and 16 for same.
                if ((i2 & 112) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // The masked value equals 146 only when the bits mark the inputs as unchanged; if
                // the composer is also skipping, the row keeps its previous output and nothing
                // below runs.
                if ((i3 & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String str = (String) this.items.get(i);
                    // A row is selected when its index equals the shared selected index, so
                    // selectedIndex 2 highlights only row 2.
                    final boolean z = this.selectedIndex.k() == i;
                    androidx.compose.ui.Modifier d = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
                    final ThemePalette themePalette = this.colors;
                    // Selected rows use buttonBackground; other rows use the surface colour passed
                    // through b0.r_2.c with 0.18.
                    long background = z ? themePalette.buttonBackground : b0.r_2.c(themePalette.surface, 0.18f);
                    float f = 8;
                    androidx.compose.ui.Modifier b = androidx.compose.foundation.a_2.b(d, background, A.e_2.a(f));
                    U_2 stepState = this.step;
                    // The border has width 1 and the focus colour (passed through b0.r_2.c with
                    // 0.75) only when the wizard is at GROUPS and this row is selected; otherwise
                    // it has width 0 and colour b0.r_2.f. Padding of 10 and 7 is then applied.
                    androidx.compose.ui.Modifier k = androidx.compose.foundation.layout.a_2.k(r.X_2.c(b, ((WizardStep) stepState.getValue()) == WizardStep.GROUPS && z ? 1 : 0, ((WizardStep) stepState.getValue()) == WizardStep.GROUPS && z ? b0.r_2.c(themePalette.focus, 0.75f) : b0.r_2.f, A.e_2.a(f)), 10, 7);
                    // The groups opened here and by startReusableNode are kept as a stack by the
                    // composer and are closed by the call after the text, so starts and ends must
                    // stay paired and in this order.
                    composer.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    final q0.o_2 nodeConstructor = q0.j_2.b;
                    kotlin.jvm.functions.Function3 materializer = MatchComposables.materializerOf(k);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused and only its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(q0.j_2.f, composer, measurePolicy);
                    J.q_2.X(q0.j_2.e, composer, localMap);
                    q0.i_2 setHash = q0.j_2.i;
                    // The key hash is stored only on insertion or when the remembered value
                    // differs, which avoids a write on every recomposition.
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), keyHash)) {
                        o0.D_2.A(keyHash, composer, keyHash, setHash);
                    }
                    o0.D_2.B(0, materializer, new v0_2(composer), composer, 2058660585);
                    // Selected rows use textPrimary and others use textSecondary; every other
                    // argument is the same in both branches.
                    H.M0_2.b(str, null, z ? themePalette.textPrimary : themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    o0.D_2.F(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope items2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int i = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                E4.k_2.f("$this$items", items2);
                int i3;
                if ((i2 & 14) == 0) {
                    i3 = (composer.changed(items2) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                if ((i2 & 112) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                if ((i3 & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Channel channel = (Channel) this.items.get(i);
                    final boolean z = this.selectedIndex.k() == i;
                    androidx.compose.ui.Modifier d = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
                    final ThemePalette themePalette = this.colors;
                    // The skip and layout steps match mode 0, but an unselected row's background
                    // is b0.r_2.f, corners and vertical padding are 6, horizontal padding is 8,
                    // and there is no border.
                    long background = z ? themePalette.buttonBackground : b0.r_2.f;
                    float f = 6;
                    androidx.compose.ui.Modifier k = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(d, background, A.e_2.a(f)), 8, f);
                    composer.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    q0.k_2.p.getClass();
                    final q0.o_2 nodeConstructor = q0.j_2.b;
                    kotlin.jvm.functions.Function3 materializer = MatchComposables.materializerOf(k);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        J.q_2.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    J.q_2.X(q0.j_2.f, composer, measurePolicy);
                    J.q_2.X(q0.j_2.e, composer, localMap);
                    q0.i_2 setHash = q0.j_2.i;
                    if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), keyHash)) {
                        o0.D_2.A(keyHash, composer, keyHash, setHash);
                    }
                    materializer.invoke(new v0_2(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    StringBuilder sb = new StringBuilder();
                    // a blank display name falls back to the name, a blank name to "Channel"
                    String label = null;
                    // Both checks read channel.name. A name for which M4.s_2.a0 is false is used
                    // as it is, and one for which it is true ends up as "Channel"; a null name is
                    // turned into "" before the second test.
                    String displayName = channel.name;
                    if (displayName != null && !M4.s_2.a0(displayName)) {
                        label = displayName;
                    }
                    if (label == null) {
                        String name = channel.name;
                        if (name == null) {
                            name = "";
                        }
                        label = M4.s_2.a0(name) ? "Channel" : name;
                    }
                    StringBuilder sb2 = sb.append(label).append(" - ");
                    String programme = "";
                    // The programme text comes from the Map in step, keyed by channel.id. A
                    // missing entry becomes "", and text that a0 matches prints "No data", giving
                    // rows such as "Sports - Match" or "Sports - No data".
                    String value = (String) ((Map) this.step.getValue()).get(channel.id);
                    if (value != null) {
                        programme = value;
                    }
                    String text = sb2.append(M4.s_2.a0(programme) ? "No data" : programme).toString();
                    E4.k_2.e("toString(...)", text);
                    H.M0_2.b(text, null, z ? themePalette.textPrimary : themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    o0.D_2.F(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
