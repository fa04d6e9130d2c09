/*
 * Describes one menu entry: action, title, optional subtitle, enabled flag and optional custom
 * group id. equals, hashCode and toString all cover these five fields.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedVodMenuItem {
    public final MenuAction2 action;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final String customGroupId;

    // Bits of the mask select the defaults for subtitle, enabled and customGroupId.
    public ThemedVodMenuItem(MenuAction2 action, String title, String str, boolean z, String str4, int i) {
        // A null title fails at construction, before any default is applied.
        Intrinsics.checkNotNullParameter(title, "title");
        // Bit 4 clears the subtitle, bit 8 makes the entry enabled and bit 16 clears
        // customGroupId. Example: mask 12 gives a null subtitle and enabled set to true, whatever
        // str and z hold.
        int i2 = i & 4;
        String str2 = i2 != 0 ? null : str;
        boolean z3 = (i & 8) != 0 ? true : z;
        String str3 = (i & 16) != 0 ? null : str4;
        this.action = action;
        this.title = title;
        this.subtitle = str2;
        this.enabled = z3;
        this.customGroupId = str3;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedVodMenuItem)) {
            return false;
        }
        ThemedVodMenuItem themedVodMenuItem = (ThemedVodMenuItem) obj;
        // action is compared with !=, so equal entries need the same action instance.
        if (this.action != themedVodMenuItem.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, themedVodMenuItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, themedVodMenuItem.subtitle)) {
            return false;
        }
        if (this.enabled != themedVodMenuItem.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.customGroupId, themedVodMenuItem.customGroupId);
    }

    @Override
    public final int hashCode() {
        int iM = o0.D_2.s(this.action.hashCode() * 31, 31, this.title);
        String str = this.subtitle;
        // The enabled flag adds 1231 or 1237, the same values Boolean.hashCode uses, and the
        // nullable strings add 0 when null, so hashCode agrees with equals.
        int iHashCode = (((iM + (str == null ? 0 : str.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31;
        String str2 = this.customGroupId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemedVodMenuItem(action=");
        sb.append(this.action);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", customGroupId=");
        return N2.p_2.t(sb, this.customGroupId, ")");
    }
}
