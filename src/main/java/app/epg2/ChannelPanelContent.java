/*
 * Three-argument composable lambda shared by five preset instances, whose variant field chooses
 * the body. Variants 0, 1 and 2, as well as any other value, draw the icon from AppUtils.drawIcon
 * inside a box scope. Variant 3 instead renders a single loading row inside a lazy list item.
 */
package app.epg2;

import app.m3u.AppUtils;

public final class ChannelPanelContent extends E4.l_2 implements D4.f_2 {
  /**
   * The five presets differ only in variant; each uses arity 3, matching the receiver, composer
   * and flags arguments of Z.
   */
  public static final ChannelPanelContent FIRST_ARTWORK_PLACEHOLDER = new ChannelPanelContent(3, 0);
  public static final ChannelPanelContent SECOND_ARTWORK_PLACEHOLDER = new ChannelPanelContent(3, 1);
  public static final ChannelPanelContent THIRD_ARTWORK_PLACEHOLDER = new ChannelPanelContent(3, 2);
  public static final ChannelPanelContent LOADING_CHANNELS_ITEM = new ChannelPanelContent(3, 3);
  public static final ChannelPanelContent FOURTH_ARTWORK_PLACEHOLDER = new ChannelPanelContent(3, 4);
  // Selects which of the shared lambda bodies runs
  public final int variant;

  public ChannelPanelContent(int arity, int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object Z(Object obj, Object obj2, Object obj3) {
    switch (this.variant) {
      case 0: {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$ProviderArtwork", boxScope);
        // When the flags masked with 17 equal 16 and the composer is skipping, the group is
        // skipped instead of drawing the icon again.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          AppUtils.drawIcon(0, composer);
        }
        return q4.m_2.a;
      }
      case 1: {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$ProviderArtwork", boxScope);
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          AppUtils.drawIcon(0, composer);
        }
        return q4.m_2.a;
      }
      case 2: {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$ProviderArtwork", boxScope);
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          AppUtils.drawIcon(0, composer);
        }
        return q4.m_2.a;
      }
      case 3: {
        // This case casts the receiver to a lazy item scope rather than a box scope, so this
        // preset only works where an item scope is supplied; any other receiver fails the cast.
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$item", itemScope);
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The row gets fixed strings with every boolean option off, and 1797558 is passed
          // through as the changed mask for ListRow.
          ChannelGuideKt.ListRow("Loading channels...", "Preparing this group", false, false, false, "...", false, composer,
              1797558);
        }
        return q4.m_2.a;
      }
      // The default branch repeats the icon body, so variant 4 and any unknown variant draw the
      // same icon as variants 0 to 2.
      default: {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$ProviderArtwork", boxScope);
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          AppUtils.drawIcon(0, composer);
        }
        return q4.m_2.a;
      }
    }
  }
}
