/*
 * Holds one catalog load outcome: the item list, the CatalogSource it came from and an optional
 * message, with value equality over all three fields.
 */
package app.theme.remote;

import E4.k_2;

import app.util.DensityUtils;

import java.util.List;

public final class ThemeCatalogLoadResult {
    public final List items;
    /**
     * Null for a remote load and for the built-in result returned when s_2.a0 rejects the URL;
     * LoadThemeCatalog sets it for the cache and built-in fallbacks.
     */
    public final String message;
    public final CatalogSource source;

    public ThemeCatalogLoadResult(List items, CatalogSource source, String message) {
        k_2.f("items", items);
        this.items = items;
        this.source = source;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeCatalogLoadResult)) {
            return false;
        }
        ThemeCatalogLoadResult that = (ThemeCatalogLoadResult) other;
        List otherItems = that.items;
        if (!k_2.a(this.items, otherItems)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (!k_2.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int k = this.items.hashCode() * 31;
        int combined = (k + source.hashCode()) * 31;
        // A null message contributes 0, while items and source call hashCode without a null check.
        int hasCode = message == null ? 0 : message.hashCode();
        return combined + hasCode;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder("ThemeCatalogLoadResult(items=").append(items).append(", source=").append(source).append(", message=");
        return DensityUtils.t(buf, message, ")");
    }
}
