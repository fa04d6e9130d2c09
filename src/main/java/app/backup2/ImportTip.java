/*
 * Immutable pair of tip title and detail. ImportProgressScreen.importTips holds the four instances
 * that the tip card reads by index.
 */
package app.backup2;

/**
 * A tip shown on the import screen: title and detail text.
 */
public final class ImportTip {
    public final String title;

    public final String detail;

    public ImportTip(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportTip)) return false;
        ImportTip that = (ImportTip) other;
        if (!E4.k_2.a(this.title, that.title)) return false;
        return E4.k_2.a(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so neither may be null. The result is 31 × title hash +
        // detail hash, wrapping on int overflow.
        int i = this.title.hashCode() * 31;
        return this.detail.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImportTip(title=");
        sb.append(this.title);
        sb.append(", detail=");
        return N2.p_2.t(sb, this.detail, ")");
    }
}
