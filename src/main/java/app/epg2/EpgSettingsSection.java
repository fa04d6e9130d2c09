/*
 * Immutable description of a settings section with a title, subtitle, icon and list of items,
 * compared and hashed by all four values.
 */
package app.epg2;

import java.util.List;

public final class EpgSettingsSection {
  public final androidx.compose.ui.graphics.vector.ImageVector icon;
  public final List items;
  public final String subtitle;
  public final String title;

  /**
   * The drawable argument is stored as icon; only items is passed through f, and the other three
   * are stored as given.
   */
  public EpgSettingsSection(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector drawable, List list) {
    E4.k_2.f("items", list);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = drawable;
    this.items = list;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof EpgSettingsSection))
      return false;
    EpgSettingsSection epgSettingsSection = (EpgSettingsSection) obj;
    return E4.k_2.a(this.title, epgSettingsSection.title) && E4.k_2.a(this.subtitle, epgSettingsSection.subtitle) && E4.k_2.a(this.icon, epgSettingsSection.icon)
        && E4.k_2.a(this.items, epgSettingsSection.items);
  }

  public int hashCode() {
    // title, subtitle and icon may be null and then hash as 0 through Objects.hashCode; items is
    // hashed directly and must be non-null.
    return ((((java.util.Objects.hashCode(this.title) * 31) + java.util.Objects.hashCode(this.subtitle)) * 31) + java.util.Objects.hashCode(this.icon)) * 31 + this.items.hashCode();
  }

  public String toString() {
    return "EpgSettingsSection(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", items=" + this.items + ")";
  }
}
