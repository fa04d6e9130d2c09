/*
 * Immutable description of an action tile, holding an id, label, subtitle and icon, with
 * field-by-field equals, hashCode and toString. withEmptySubtitle derives a copy whose subtitle is
 * the fixed text "No recordings yet".
 */
package app.home;

import internal.Intrinsics;
import measure.ComposeNode;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PremiumActionTile {
    public final String id;
    public final String label;
    public final String subtitle;
    public final ImageVector icon;

    public PremiumActionTile(String id, String label, String subtitle, ImageVector icon) {
        this.id = id;
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Builds a new tile rather than changing the argument; id, label and icon carry over as they
     * are, so the copy equals its source only if the source already had that subtitle.
     */
    public static PremiumActionTile withEmptySubtitle(PremiumActionTile premiumActionTile) {
        String id = premiumActionTile.id;
        Intrinsics.f("id", id);
        String label = premiumActionTile.label;
        Intrinsics.f("label", label);
        ImageVector icon = premiumActionTile.icon;
        Intrinsics.f("icon", icon);
        return new PremiumActionTile(id, label, "No recordings yet", icon);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumActionTile)) {
            return false;
        }
        PremiumActionTile premiumActionTile = (PremiumActionTile) obj;
        // Fields are compared in the order id, label, subtitle, icon, and the first mismatch
        // returns false.
        if (!Intrinsics.a(this.id, premiumActionTile.id)) {
            return false;
        }
        if (!Intrinsics.a(this.label, premiumActionTile.label)) {
            return false;
        }
        if (!Intrinsics.a(this.subtitle, premiumActionTile.subtitle)) {
            return false;
        }
        if (!Intrinsics.a(this.icon, premiumActionTile.icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id, label and subtitle are folded through mixHash with factor 31, and the icon hash is
        // added last; id and icon are dereferenced directly, so a null in either throws
        // NullPointerException.
        int hash = ComposeNode.mixHash(ComposeNode.mixHash(this.id.hashCode() * 31, 31, this.label), 31, this.subtitle);
        return this.icon.hashCode() + hash;
    }

    public final String toString() {
        return "PremiumActionTile(id=" + this.id + ", label=" + this.label + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ")";
    }
}
