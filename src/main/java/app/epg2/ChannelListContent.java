/*
 * Restartable composable wrapper that holds every argument of ChannelGuideKt.ChannelList and, when
 * invoked with a composer, repeats that call with the captured values.
 */
package app.epg2;

import java.util.List;

/**
 * Fields mirror the ChannelList parameters one to one; $changed, $changed1 and $default carry the
 * caller's recomposition and default-argument bit masks.
 */
public final class ChannelListContent extends E4.l_2 implements D4.e_2 {
  public final List $channels;
  public final int $focusedItemIndex;
  public final long $focusColor;
  public final long $focusSurfaceColor;
  public final long $accentColor;
  public final long $surfaceColor;
  public final Float $scale;
  public final boolean $selectorsFocused;
  public final androidx.compose.foundation.lazy.LazyListState $listState;
  public final int $itemSpacing;
  public final androidx.compose.ui.Modifier $modifier;
  public final int $changed;
  public final int $changed1;
  public final int $default;

  public ChannelListContent(List channels, int focusedItemIndex, long focusColor, long focusSurfaceColor, long accentColor,
                            long surfaceColor, Float scale, boolean selectorsFocused, androidx.compose.foundation.lazy.LazyListState listState, int itemSpacing,
                            androidx.compose.ui.Modifier modifier, int changed, int changed1, int defaultFlags) {
    super(2);
    this.$channels = channels;
    this.$focusedItemIndex = focusedItemIndex;
    this.$focusColor = focusColor;
    this.$focusSurfaceColor = focusSurfaceColor;
    this.$accentColor = accentColor;
    this.$surfaceColor = surfaceColor;
    this.$scale = scale;
    this.$selectorsFocused = selectorsFocused;
    this.$listState = listState;
    this.$itemSpacing = itemSpacing;
    this.$modifier = modifier;
    this.$changed = changed;
    this.$changed1 = changed1;
    this.$default = defaultFlags;
  }

  @Override
  public final Object a0(Object composerObj, Object flagsObj) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
    ((Number) flagsObj).intValue();
    // The incoming flags argument is unboxed but otherwise ignored; the masks passed on come from
    // the captured fields instead. Bit 1 is forced on in the first mask before Z processes it,
    // while the second mask goes through Z unchanged and the default flags pass through as
    // captured.
    int changedMask1 = J.q_2.Z(this.$changed | 1);
    int changedMask2 = J.q_2.Z(this.$changed1);
    androidx.compose.ui.Modifier modifier = this.$modifier;
    int defaultFlags = this.$default;
    ChannelGuideKt.ChannelList(this.$channels, this.$focusedItemIndex, this.$focusColor, this.$focusSurfaceColor,
        this.$accentColor, this.$surfaceColor, this.$scale, this.$selectorsFocused, this.$listState, this.$itemSpacing,
        modifier, composer, changedMask1, changedMask2, defaultFlags);
    return q4.m_2.a;
  }
}
