/*
 * Immutable value holding an EPG catalog entry's id and name, compared and hashed on both fields.
 */
package app.playlist;

import E4.k_2;

import app.util.DensityUtils;

public final class CustomEpgCatalogEntry {
    public final String entryId;
    public final String entryName;

    public CustomEpgCatalogEntry(String id, String name) {
        k_2.f("id", id);
        k_2.f("name", name);
        this.entryId = id;
        this.entryName = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomEpgCatalogEntry)) {
            return false;
        }
        CustomEpgCatalogEntry customEpgCatalogEntry = (CustomEpgCatalogEntry) other;
        // Equal only when the other object is also this class and both id and name match under
        // k_2.a.
        return k_2.a(this.entryId, customEpgCatalogEntry.entryId) && k_2.a(this.entryName, customEpgCatalogEntry.entryName);
    }

    public final int hashCode() {
        // The hash is the name hash plus 31 times the id hash, so for id "a" (97) and name "b"
        // (98) it is 98 + 3007 = 3105.
        return this.entryName.hashCode() + (this.entryId.hashCode() * 31);
    }

    public final String toString() {
        return DensityUtils.finish(new StringBuilder("CustomEpgCatalogEntry(id=").append(this.entryId).append(", name="), this.entryName, ")");
    }
}
