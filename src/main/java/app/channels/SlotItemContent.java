/*
 * Renders one Channel row in a slot-assignment list and appends the number of the slot that
 * already holds that channel. Each row reads selectedIndex for highlighting, step for the focus
 * border, presetState for the current slots and slotNames for a per-channel text. A change to any
 * of these states therefore recomposes the row. The change-bit handling and box layout follow the
 * same steps as ChannelItemContent, but the border shows only at the CHANNELS step.
 */
package app.channels;

import J.N0_2;
import J.U_2;
import J.Z_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import app.channels2.MatchComposables;

import app.live.Channel;

import app.theme.ThemePalette;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SlotItemContent extends Lambda implements Function4 {
    public final List slots;
    public final int presetId;
    public final ThemePalette colors;
    public final Z_2 selectedIndex;
    /**
     * Its value is cast to MultiSessionState, whose slots are searched for this row's channel.
     */
    public final N0_2 presetState;
    public final U_2 step;
    /**
     * Holds a Map from channel id to the text shown after the dash.
     */
    public final U_2 slotNames;

    public SlotItemContent(List list, int i, ThemePalette themePalette, Z_2 mutableIntState, N0_2 animatedState, U_2 mutableState, U_2 mutableState2) {
        super(4);
        this.slots = list;
        this.presetId = i;
        this.colors = themePalette;
        this.selectedIndex = mutableIntState;
        this.presetState = animatedState;
        this.step = mutableState;
        this.slotNames = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int i3;
        Object found;
        E4.k_2.f("$this$items", lazyItemScope);
        if ((i2 & 14) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped when the change bits mark the scope and index unchanged and the
        // composer allows it; in that case the slot search below does not run either.
        if ((i3 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final Channel channel = (Channel) this.slots.get(i);
        boolean z = this.selectedIndex.k() == i;
        // first slot of the preset that already shows this channel
        Iterator it = r4.m_2.k0(((MultiSessionState) this.presetState.getValue()).slots, this.presetId).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            Channel channel2 = ((MultiWindowSlot) next).channel;
            // Slots are matched by channel id rather than by object, and slots with no channel are
            // passed over. The first match ends the search, so a channel held by several slots
            // shows only the first slot's number.
            if (channel2 != null && channel2.id == channel.id) {
                found = next;
                break;
            }
        }
        MultiWindowSlot multiWindowSlot = (MultiWindowSlot) found;
        // slotId stays null when no slot matched, which later leaves the slot tag out.
        Integer slotId = multiWindowSlot != null ? multiWindowSlot.slotId : null;
        androidx.compose.ui.Modifier d = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
        final ThemePalette themePalette = this.colors;
        long background = z ? themePalette.buttonBackground : b0.r_2.c(themePalette.surface, 0.18f);
        float f = 8;
        androidx.compose.ui.Modifier b = androidx.compose.foundation.a_2.b(d, background, A.e_2.a(f));
        U_2 stepState = this.step;
        // The border has width 1 and the focus colour only when the step is CHANNELS and this row
        // is selected.
        androidx.compose.ui.Modifier k = androidx.compose.foundation.layout.a_2.k(r.X_2.c(b, ((WizardStep) stepState.getValue()) == WizardStep.CHANNELS && z ? 1 : 0, ((WizardStep) stepState.getValue()) == WizardStep.CHANNELS && z ? b0.r_2.c(themePalette.focus, 0.75f) : b0.r_2.f, A.e_2.a(f)), 10, 7);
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
        String str = null;
        String displayName = channel.name;
        if (displayName != null && !M4.s_2.a0(displayName)) {
            str = displayName;
        }
        if (str == null) {
            String str2 = channel.name;
            // Unlike ChannelItemContent, the fallback does not test the name again: a null name
            // becomes "Channel", while a non-null name that failed the first check is kept as it
            // is.
            str = str2 == null ? "Channel" : str2;
        }
        sb.append(str);
        sb.append(" - ");
        String str3 = (String) ((Map) this.slotNames.getValue()).get(channel.id);
        if (str3 == null) {
            str3 = "";
        }
        // A missing entry becomes "", and text that a0 matches prints "No data".
        sb.append(M4.s_2.a0(str3) ? "No data" : str3);
        if (slotId != null) {
            // slotId counts from zero while the tag counts from one, so slotId 0 gives "Sports -
            // Live  [S1]".
            sb.append("  [S" + (slotId.intValue() + 1) + "]");
        }
        String text = sb.toString();
        E4.k_2.e("toString(...)", text);
        H.M0_2.b(text, null, z ? themePalette.textPrimary : themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
        o0.D_2.F(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
