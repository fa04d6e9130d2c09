/*
 * Item content for a lazy list of text labels. For each index it chooses the background, border
 * and text weight from the palette, depending on whether the index is the selected one. It then
 * emits a box-layout node that holds the label text.
 */
package app.epg2;

import app.theme.ThemePalette;
import java.util.List;

public final class ChannelRowItem extends E4.l_2 implements D4.g_2 {
  public final List $labels;
  public final int $selectedIndex;
  public final ThemePalette $palette;
  public final boolean $useAccentFocus;
  public final androidx.compose.runtime.State $focusAlpha;

  public ChannelRowItem(List list, int selectedIndex, ThemePalette palette, boolean useAccentFocus, androidx.compose.runtime.State unusedState, androidx.compose.runtime.State focusAlpha) {
    super(4);
    this.$labels = list;
    this.$selectedIndex = selectedIndex;
    this.$palette = palette;
    this.$useAccentFocus = useAccentFocus;
    this.$focusAlpha = focusAlpha;
  }

  @Override
  public final Object S(Object obj, Object obj2, Object obj3, Object obj4) {
    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    int iIntValue = ((Number) obj2).intValue();
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
    int iIntValue2 = ((Number) obj4).intValue();
    E4.k_2.f("$this$items", itemScope);
    // Change bits for each argument are filled in only when the caller left them unset: 4 or 32
    // when the composer reports a change, 2 or 16 otherwise.
    if ((iIntValue2 & 14) == 0) {
      iIntValue2 |= composer.changed(itemScope) ? 4 : 2;
    }
    if ((iIntValue2 & 112) == 0) {
      iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
    }
    // Skipping requires the masked flags to equal 146, meaning both the scope and the index carry
    // their unchanged bits, and a composer that is skipping.
    if ((iIntValue2 & 731) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String str = (String) this.$labels.get(iIntValue);
      int i = this.$selectedIndex;
      // A row is selected only when selectedIndex is non-negative and equals this row's index, so
      // -1 leaves every row unselected.
      boolean z11 = i >= 0 && iIntValue == i;
      // Static read keeps ChannelGuideKt initialized
      float defaultValue = ChannelGuideKt.defaultValue;
      long jI;
      float fFloatValue;
      // Selected with accent focus uses accent at focusAlpha times 0.35, unselected uses surface
      // at a fixed 0.7, and selected without accent focus uses focus at focusAlpha times 0.3; with
      // focusAlpha 1.0 a selected accent row gets 0.35.
      if (z11 && this.$useAccentFocus) {
        jI = this.$palette.accent;
        fFloatValue = ((Number) this.$focusAlpha.getValue()).floatValue() * 0.35f;
      } else if (!z11) {
        jI = this.$palette.surface;
        fFloatValue = 0.7f;
      } else {
        jI = this.$palette.focus;
        fFloatValue = ((Number) this.$focusAlpha.getValue()).floatValue() * 0.3f;
      }
      long jWithAlpha = b0.r_2.c(jI, fFloatValue);
      androidx.compose.ui.Modifier companion = W.j_2.c;
      float f = 8;
      // Selected rows get a border of width 2 in accent scaled by focusAlpha, others width 1 in
      // surface; background and border share the shape built from 8, and the content is padded by
      // 10 and 7.
      androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(r.X_2.c(androidx.compose.foundation.a_2.b(companion, jWithAlpha, A.e_2.a(f)), z11 ? (float) 2 : 1,
          z11 ? b0.r_2.c(this.$palette.accent, ((Number) this.$focusAlpha.getValue()).floatValue()) : this.$palette.surface, A.e_2.a(f)), 10, 7);
      composer.startReplaceableGroup(733328855);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, composer);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      q0.k_2.p.getClass();
      q0.o_2 constructor = q0.j_2.b;
      kotlin.jvm.functions.Function3 content = f5.d_2.D0(paddedModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        J.q_2.J();
        throw null;
      }
      composer.startReusableNode();
      // A node is created only while inserting; on recomposition the existing node is reused.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      J.q_2.X(q0.j_2.f, composer, measurePolicy);
      J.q_2.X(q0.j_2.e, composer, localMap);
      q0.i_2 setCompositeKeyHash = q0.j_2.i;
      // The composite key hash is set again only on insertion or when the remembered value no
      // longer matches it.
      if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKeyHash)) {
        o0.D_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      o0.D_2.B(0, content, new J.v0_2(composer), composer, 2058660585);
      // The label uses textPrimary at size 12 and passes D0.z_2.C for the selected row, D0.z_2.y
      // otherwise.
      H.M0_2.b(str, null, this.$palette.textPrimary, android.support.v4.media.session.b_2.a0(12), null, z11 ? D0.z_2.C : D0.z_2.y, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
      o0.D_2.F(composer, false, true, false, false);
    }
    return q4.m_2.a;
  }
}
