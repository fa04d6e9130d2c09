/*
 * Immutable value holding a category's id, label and icon, with equality, hashing and a readable
 * string all based on those three fields.
 */
package app.home;

import app.ui.effects.BackupOperation;

public final class HomeCategory {
    public final String id;
    public final String label;
    public final BackupOperation icon;

    /**
     * No null checks are made here, but hashCode calls id.hashCode and icon.hashCode, so both must
     * be non-null before the object is hashed.
     */
    public HomeCategory(String id, String label, BackupOperation icon) {
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    public final BackupOperation getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCategory)) {
            return false;
        }
        HomeCategory homeCategory = (HomeCategory) other;
        return Preconditions.Intrinsics.equal(this.id, homeCategory.id) && Preconditions.Intrinsics.equal(this.label, homeCategory.label) && Preconditions.Intrinsics.equal(this.icon, homeCategory.icon);
    }

    public int hashCode() {
        // The label goes through combineHash together with the scaled id hash, and the icon hash
        // is added last; the same three fields decide equals, so equal objects give equal hashes.
        return this.icon.hashCode() + hashing.ComposeNode.combineHash(this.id.hashCode() * 31, 31, this.label);
    }

    public String toString() {
        String id = this.id;
        String label = this.label;
        BackupOperation icon = this.icon;
        StringBuilder sb = new StringBuilder("HomeCategory(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }
}
