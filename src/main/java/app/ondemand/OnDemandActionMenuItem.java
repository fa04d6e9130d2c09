/*
 * Holds one immutable action-menu entry: an action, a required title, an optional subtitle, an
 * enabled flag and an optional group id. Equality, hashing and the text form all cover the same
 * five fields, so two items built from identical arguments compare equal and hash alike.
 */
package app.ondemand;

public final class OnDemandActionMenuItem {

    public final MenuAction action;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final String customGroupId;

    // mask marks which of the optional arguments take their default values
    public OnDemandActionMenuItem(MenuAction action, String title, String subtitle, boolean enabled, String customGroupId, int mask) {
        // Action and title are null-checked before any default is applied, and neither has a
        // default bit.
        E4.Intrinsics.checkNotNullParameter("action", action);
        E4.Intrinsics.checkNotNullParameter("title", title);
        // Only bits 4, 8 and 0x10 are read. For example, mask 0x14 (4 | 0x10) makes subtitle and
        // customGroupId null but keeps the passed enabled value, while bit 8 forces enabled to
        // true whatever was passed.
        subtitle = (mask & 4) != 0 ? null : subtitle;
        enabled = (mask & 8) != 0 ? true : enabled;
        customGroupId = (mask & 0x10) != 0 ? null : customGroupId;
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.customGroupId = customGroupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandActionMenuItem)) {
            return false;
        }
        OnDemandActionMenuItem onDemandActionMenuItem = (OnDemandActionMenuItem) obj;
        // The action is compared by identity and the three strings by null-tolerant equality. A
        // null subtitle therefore equals only another null subtitle.
        if (this.action != onDemandActionMenuItem.action || !E4.Intrinsics.areEqual(this.title, onDemandActionMenuItem.title) || !E4.Intrinsics.areEqual(this.subtitle, onDemandActionMenuItem.subtitle) || this.enabled != onDemandActionMenuItem.enabled || !E4.Intrinsics.areEqual(this.customGroupId, onDemandActionMenuItem.customGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = o0.HashUtils.mix(this.action.hashCode() * 31, 31, this.title);
        String subtitle = this.subtitle;
        // Each nullable string adds 0 when null, and the flag adds 1231 or 1237, the same values
        // Boolean.hashCode uses. Each term is folded in with a multiplier of 31.
        int result = (((hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31;
        String customGroupId = this.customGroupId;
        return result + (customGroupId != null ? customGroupId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnDemandActionMenuItem(action=");
        sb.append(this.action);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", customGroupId=");
        return N2.StringUtils.appendTail(sb, this.customGroupId, ")");
    }
}
