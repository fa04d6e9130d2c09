package entitlement;

/** One option an entitlement dialog offers; label is what its button shows. */
public final class EntitlementOption {
    public final String label;

    public EntitlementOption(String label) {
        this.label = label;
    }
}
