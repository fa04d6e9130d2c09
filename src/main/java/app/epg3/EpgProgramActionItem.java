/*
 * Immutable value pairing an ActionType with a title, an optional subtitle and payload, and
 * enabled and premiumLocked flags. The mask constructor and copyWith$default let callers leave
 * arguments out by bit flags, and equals and hashCode cover all six fields.
 */
package app.epg3;

public final class EpgProgramActionItem {
    public final ActionType action;
    public final boolean enabled;
    public final String payload;
    public final boolean premiumLocked;
    public final String subtitle;
    public final String title;

    public EpgProgramActionItem(ActionType action, String title, String subtitle, String payload, boolean enabled, int mask) {
        // Bit 4 of mask sets subtitle to null and bit 8 sets payload to null, and premiumLocked is
        // always false; e.g. mask 12 keeps only action, title and enabled.
        this(action, title, (mask & 4) != 0 ? null : subtitle, (mask & 8) != 0 ? null : payload, enabled, false);
    }

    /**
     * Bits 1, 2, 16 and 32 keep the source's action, title, enabled and premiumLocked. subtitle is
     * always the argument, even when null, and payload is always copied from source, so a copy can
     * never change it.
     */
    public static EpgProgramActionItem copyWith$default(EpgProgramActionItem source, ActionType action, String title, String subtitle, boolean enabled, boolean premiumLocked, int mask) {
        ActionType action2 = (mask & 1) != 0 ? source.action : action;
        String title2 = (mask & 2) != 0 ? source.title : title;
        boolean enabled2 = (mask & 16) != 0 ? source.enabled : enabled;
        boolean premiumLocked2 = (mask & 32) != 0 ? source.premiumLocked : premiumLocked;
        E4.k_2.f("action", action2);
        E4.k_2.f("title", title2);
        return new EpgProgramActionItem(action2, title2, subtitle, source.payload, enabled2, premiumLocked2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgramActionItem)) {
            return false;
        }
        EpgProgramActionItem epgProgramActionItem = (EpgProgramActionItem) obj;
        return this.action == epgProgramActionItem.action && E4.k_2.a(this.title, epgProgramActionItem.title) && E4.k_2.a(this.subtitle, epgProgramActionItem.subtitle) && E4.k_2.a(this.payload, epgProgramActionItem.payload) && this.enabled == epgProgramActionItem.enabled && this.premiumLocked == epgProgramActionItem.premiumLocked;
    }

    @Override
    public final int hashCode() {
        // Each boolean field adds 1231 or 1237, the values Boolean.hashCode uses, and a null
        // subtitle or payload adds 0.
        int iHashCombine = o0.D_2.s(this.action.hashCode() * 31, 31, this.title);
        String str = this.subtitle;
        int iHashCode = (iHashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.payload;
        return ((((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.premiumLocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgProgramActionItem(action=");
        sb.append(this.action);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", premiumLocked=");
        sb.append(this.premiumLocked);
        sb.append(")");
        return sb.toString();
    }

    /**
     * subtitle and payload may be null here, and hashCode and toString both handle that.
     */
    public EpgProgramActionItem(ActionType action, String title, String subtitle, String payload, boolean enabled, boolean premiumLocked) {
        E4.k_2.f("title", title);
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
        this.enabled = enabled;
        this.premiumLocked = premiumLocked;
    }
}
