/*
 * Immutable value describing one purchasable plan: product id and type, display text, price and
 * period labels, plus offer, trial and checkout flags. The only constructor fixes the offer and
 * trial fields and turns direct checkout on, so every instance built through it has no offer token
 * and no trial. equals, hashCode and toString cover all ten fields, so two plans match only when
 * every field does.
 */
package app.billing;

import E4.k_2;

import o0.D_2;

public final class BillingPlan {

    public final String productId;

    public final String productType;

    public final String title;

    public final String description;

    public final String priceLabel;

    public final String offerToken;

    public final boolean hasTrial;

    public final String billingPeriodLabel;

    public final String trialPeriodLabel;

    public final boolean directCheckout;

    /**
     * offerToken and trialPeriodLabel start as null, hasTrial as false and directCheckout as true;
     * the caller supplies only the six text fields.
     */
    public BillingPlan(String productId, String productType, String title, String description, String priceLabel, String billingPeriodLabel) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.priceLabel = priceLabel;
        this.offerToken = null;
        this.hasTrial = false;
        this.billingPeriodLabel = billingPeriodLabel;
        this.trialPeriodLabel = null;
        this.directCheckout = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPlan)) {
            return false;
        }
        BillingPlan billingPlan = (BillingPlan) obj;
        String otherProductId = billingPlan.productId;
        // The eight string fields go through k_2.a and the two booleans are compared with ==, in
        // declaration order, stopping at the first mismatch.
        return k_2.a(this.productId, otherProductId) && k_2.a(this.productType, billingPlan.productType) && k_2.a(this.title, billingPlan.title) && k_2.a(this.description, billingPlan.description) && k_2.a(this.priceLabel, billingPlan.priceLabel) && k_2.a(this.offerToken, billingPlan.offerToken) && this.hasTrial == billingPlan.hasTrial && k_2.a(this.billingPeriodLabel, billingPlan.billingPeriodLabel) && k_2.a(this.trialPeriodLabel, billingPlan.trialPeriodLabel) && this.directCheckout == billingPlan.directCheckout;
    }

    public final int hashCode() {
        // productId.hashCode() is called directly, so hashing needs a non-null productId; the next
        // four strings are folded in by D_2.s with multiplier 31.
        int hash = D_2.s(D_2.s(D_2.s(D_2.s(this.productId.hashCode() * 31, 31, this.productType), 31, this.title), 31, this.description), 31, this.priceLabel);
        String offerToken = this.offerToken;
        // A null optional string adds 0, and a boolean adds 1231 for true or 1237 for false, the
        // values Boolean.hashCode uses.
        int hash2 = ((hash + (offerToken == null ? 0 : offerToken.hashCode())) * 31 + (this.hasTrial ? 1231 : 1237)) * 31;
        String billingPeriodLabel = this.billingPeriodLabel;
        int hash3 = (hash2 + (billingPeriodLabel == null ? 0 : billingPeriodLabel.hashCode())) * 31;
        String trialPeriodLabel = this.trialPeriodLabel;
        return (hash3 + (trialPeriodLabel != null ? trialPeriodLabel.hashCode() : 0)) * 31 + (this.directCheckout ? 1231 : 1237);
    }

    public final String toString() {
        return "BillingPlan(productId=" + this.productId + ", productType=" + this.productType + ", title=" + this.title + ", description=" + this.description + ", priceLabel=" + this.priceLabel + ", offerToken=" + this.offerToken + ", hasTrial=" + this.hasTrial + ", billingPeriodLabel=" + this.billingPeriodLabel + ", trialPeriodLabel=" + this.trialPeriodLabel + ", directCheckout=" + this.directCheckout + ")";
    }
}
