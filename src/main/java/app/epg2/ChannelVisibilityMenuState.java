/*
 * Immutable menu state for one channel group: the channel list, the set of hidden keys and the
 * selected index. A copy helper swaps in new fields by bit mask, and equality is value-based over
 * all four fields.
 */
package app.epg2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ChannelVisibilityMenuState {
  public final List channels;
  public final String groupName;
  public final Set hiddenKeys;
  public final int selectedIndex;

  public ChannelVisibilityMenuState(String groupName, List list, Set set, int selectedIndex) {
    E4.k_2.f("groupName", groupName);
    E4.k_2.f("hiddenKeys", set);
    this.groupName = groupName;
    this.channels = list;
    this.hiddenKeys = set;
    this.selectedIndex = selectedIndex;
  }

  /**
   * groupName always comes from the source. Bit 2 keeps the old channels and bit 4 keeps the old
   * hidden keys, while selectedIndex always takes the argument, so a mask of 6 changes only the
   * selection.
   */
  public static ChannelVisibilityMenuState copy(ChannelVisibilityMenuState channelVisibilityMenuState, List list, LinkedHashSet set, int selectedIndex,
              int mask) {
    Set hiddenKeySet = set;
    String groupName = channelVisibilityMenuState.groupName;
    if ((mask & 2) != 0) {
      list = channelVisibilityMenuState.channels;
    }
    if ((mask & 4) != 0) {
      hiddenKeySet = channelVisibilityMenuState.hiddenKeys;
    }
    E4.k_2.f("groupName", groupName);
    E4.k_2.f("channels", list);
    E4.k_2.f("hiddenKeys", hiddenKeySet);
    return new ChannelVisibilityMenuState(groupName, list, hiddenKeySet, selectedIndex);
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof ChannelVisibilityMenuState))
      return false;
    ChannelVisibilityMenuState channelVisibilityMenuState = (ChannelVisibilityMenuState) obj;
    return E4.k_2.a(this.groupName, channelVisibilityMenuState.groupName) && E4.k_2.a(this.channels, channelVisibilityMenuState.channels)
        && E4.k_2.a(this.hiddenKeys, channelVisibilityMenuState.hiddenKeys) && this.selectedIndex == channelVisibilityMenuState.selectedIndex;
  }

  /**
   * groupName, channels and hiddenKeys are hashed directly, so each must be non-null for hashCode
   * to succeed.
   */
  public int hashCode() {
    return ((((this.groupName.hashCode() * 31) + this.channels.hashCode()) * 31) + this.hiddenKeys.hashCode()) * 31 + this.selectedIndex;
  }

  public String toString() {
    return "ChannelVisibilityMenuState(groupName=" + this.groupName + ", channels=" + this.channels + ", hiddenKeys=" + this.hiddenKeys + ", selectedIndex="
        + this.selectedIndex + ")";
  }
}
