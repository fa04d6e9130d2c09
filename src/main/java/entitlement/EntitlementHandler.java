package entitlement;

/** Acts on the option chosen in an entitlement dialog. */
public interface EntitlementHandler {
    void onOptionChosen(EntitlementOption option);
}
