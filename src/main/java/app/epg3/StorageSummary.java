/*
 * Immutable value holding a label, an optional message and the hasEnoughForDuration flag, with
 * equals, hashCode and toString over all three fields.
 */
package app.epg3;

public final class StorageSummary {
    public final String label;
    public final boolean hasEnoughForDuration;
    public final String message;

    /**
     * The constructor takes message before the flag, unlike the field order, so positional calls
     * must pass label, message, flag.
     */
    public StorageSummary(String label, String message, boolean hasEnoughForDuration) {
        E4.k_2.f("label", label);
        this.label = label;
        this.hasEnoughForDuration = hasEnoughForDuration;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageSummary)) {
            return false;
        }
        StorageSummary storageSummary = (StorageSummary) obj;
        return E4.k_2.a(this.label, storageSummary.label) && this.hasEnoughForDuration == storageSummary.hasEnoughForDuration && E4.k_2.a(this.message, storageSummary.message);
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does, and a null message adds 0; e.g. a
        // true flag with a null message gives (label.hashCode()*31 + 1231)*31.
        int iHashCode = ((this.label.hashCode() * 31) + (this.hasEnoughForDuration ? 1231 : 1237)) * 31;
        String str = this.message;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StorageSummary(label=");
        sb.append(this.label);
        sb.append(", hasEnoughForDuration=");
        sb.append(this.hasEnoughForDuration);
        sb.append(", message=");
        return N2.p_2.t(sb, this.message, ")");
    }
}
