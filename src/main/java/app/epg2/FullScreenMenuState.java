/*
 * Immutable state for a full-screen menu: the item list, the selected index, optional scale-mode
 * and caption-size lists, and an optional parent menu that links nested menus into a chain.
 * equals, hashCode and toString all walk that chain through the parent's own methods.
 */
package app.epg2;

import java.util.List;

public final class FullScreenMenuState {
  public final List captionSizes;
  public final List items;
  public final FullScreenMenuState parentMenu;
  public final int selectedIndex;
  public final List scaleModes;

  public FullScreenMenuState(List list, int selectedIndex, List list2, List list3, FullScreenMenuState fullScreenMenuState) {
    E4.k_2.f("items", list);
    this.items = list;
    this.selectedIndex = selectedIndex;
    this.scaleModes = list2;
    this.captionSizes = list3;
    this.parentMenu = fullScreenMenuState;
  }

  /**
   * A set mask bit forces the matching argument to null: 4 drops scaleModes, 8 drops captionSizes
   * and 0x10 drops the parent. For example, mask 0x1C yields a top-level menu with neither option
   * list.
   */
  public FullScreenMenuState(List list, int selectedIndex, kotlin.enums.EnumEntries scaleModes, kotlin.enums.EnumEntries captionSizes, FullScreenMenuState fullScreenMenuState, int mask) {
    this(list, selectedIndex, (mask & 4) != 0 ? null : scaleModes, (mask & 8) != 0 ? null : captionSizes, (mask & 0x10) != 0 ? null : fullScreenMenuState);
  }

  /**
   * Only selectedIndex changes; items, both option lists and the parent menu are reused as they
   * are.
   */
  public static FullScreenMenuState copy(FullScreenMenuState fullScreenMenuState, int selectedIndex) {
    List list = fullScreenMenuState.items;
    E4.k_2.f("items", list);
    return new FullScreenMenuState(list, selectedIndex, fullScreenMenuState.scaleModes, fullScreenMenuState.captionSizes, fullScreenMenuState.parentMenu);
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof FullScreenMenuState))
      return false;
    FullScreenMenuState fullScreenMenuState = (FullScreenMenuState) obj;
    return E4.k_2.a(this.items, fullScreenMenuState.items) && this.selectedIndex == fullScreenMenuState.selectedIndex && E4.k_2.a(this.scaleModes, fullScreenMenuState.scaleModes)
        && E4.k_2.a(this.captionSizes, fullScreenMenuState.captionSizes) && E4.k_2.a(this.parentMenu, fullScreenMenuState.parentMenu);
  }

  /**
   * The three nullable fields each add 0 when null; the parentMenu hash is computed recursively,
   * so the cost grows with the depth of nesting.
   */
  public int hashCode() {
    int iHashCode = ((this.items.hashCode() * 31) + this.selectedIndex) * 31;
    List list = this.scaleModes;
    int iHashCode2 = 0;
    int iHashCode3 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
    List list2 = this.captionSizes;
    int iHashCode4 = (iHashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
    FullScreenMenuState fullScreenMenuState = this.parentMenu;
    if (fullScreenMenuState != null) {
      iHashCode2 = fullScreenMenuState.hashCode();
    }
    return iHashCode4 + iHashCode2;
  }

  public String toString() {
    return "FullScreenMenuState(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ", scaleModes=" + this.scaleModes + ", captionSizes=" + this.captionSizes
        + ", parentMenu=" + this.parentMenu + ")";
  }
}
