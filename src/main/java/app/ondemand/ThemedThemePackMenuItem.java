/*
 * Immutable menu entry with a required title, four optional strings and an enabled flag, compared
 * and hashed over all six fields.
 */
package app.ondemand;

public final class ThemedThemePackMenuItem {
    public final String title;
    public final String subtitle;
    public final String variantId;
    public final String packId;
    public final String collectionId;
    public final boolean enabled;

    /**
     * Bits 2, 4, 8 and 16 of i force subtitle, variantId, packId and collectionId to null,
     * whatever value was passed. Bit 32 alone decides enabled. Example: i = 34 (32 | 2) drops the
     * subtitle, keeps the other three strings and sets enabled to true. i = 0 keeps all strings
     * and leaves enabled false.
     */
    public ThemedThemePackMenuItem(String title, String str, String str2, String str3, String str4, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            str4 = null;
        }
        // There is no boolean parameter, so bit 32 is the only way to create an enabled item.
        boolean z = (i & 32) != 0;
        E4.k_2.f("title", title);
        this.title = title;
        this.subtitle = str;
        this.variantId = str2;
        this.packId = str3;
        this.collectionId = str4;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object Other) {
        if (this == Other) {
            return true;
        }
        if (!(Other instanceof ThemedThemePackMenuItem)) {
            return false;
        }
        ThemedThemePackMenuItem themePackMenuItemsVar = (ThemedThemePackMenuItem) Other;
        if (!E4.k_2.a(this.title, themePackMenuItemsVar.title)) {
            return false;
        }
        if (!E4.k_2.a(this.subtitle, themePackMenuItemsVar.subtitle)) {
            return false;
        }
        if (!E4.k_2.a(this.variantId, themePackMenuItemsVar.variantId)) {
            return false;
        }
        if (!E4.k_2.a(this.packId, themePackMenuItemsVar.packId)) {
            return false;
        }
        return E4.k_2.a(this.collectionId, themePackMenuItemsVar.collectionId) && this.enabled == themePackMenuItemsVar.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31. A null string adds 0, and the flag adds 1231
        // for true or 1237 for false, the same values Boolean.hashCode uses.
        int subItem = this.title.hashCode() * 31;
        String i = this.subtitle;
        int subItem2 = (subItem + (i == null ? 0 : i.hashCode())) * 31;
        String string = this.variantId;
        int subItem3 = (subItem2 + (string == null ? 0 : string.hashCode())) * 31;
        String parentPackCode = this.packId;
        int subItem4 = (subItem3 + (parentPackCode == null ? 0 : parentPackCode.hashCode())) * 31;
        String string2 = this.collectionId;
        return ((subItem4 + (string2 != null ? string2.hashCode() : 0)) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints all six fields in declaration order, and a null optional shows as null.
        return "ThemedThemePackMenuItem(title=" + this.title + ", subtitle=" + this.subtitle + ", variantId=" + this.variantId + ", packId=" + this.packId + ", collectionId=" + this.collectionId + ", enabled=" + this.enabled + ")";
    }
}
