package app.billing;

/** A product a coroutine step holds while it works on it. */
public final class BillingProduct {
}
