package app.billing;

/** The billing details a settings panel is handed; the panel shows none of them itself. */
public final class BillingInfo {
}
