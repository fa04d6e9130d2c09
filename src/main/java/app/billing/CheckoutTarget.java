/*
 * Immutable pair of checkout URLs, url and pairUrl, with value equality over both.
 */
package app.billing;

import E4.k_2;

import app.util.DensityUtils;

public final class CheckoutTarget {

    public final String url;

    public final String pairUrl;

    public CheckoutTarget(String url, String pairUrl) {
        // Both arguments go through k_2.f with their parameter names before either is stored.
        k_2.f("url", url);
        k_2.f("pairUrl", pairUrl);
        this.url = url;
        this.pairUrl = pairUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutTarget)) {
            return false;
        }
        CheckoutTarget checkoutTarget = (CheckoutTarget) obj;
        return k_2.a(this.url, checkoutTarget.url) && k_2.a(this.pairUrl, checkoutTarget.pairUrl);
    }

    public final int hashCode() {
        // url times 31 plus pairUrl, the same two fields equals compares; both are dereferenced
        // directly.
        return this.pairUrl.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckoutTarget(url=");
        sb.append(this.url);
        sb.append(", pairUrl=");
        return DensityUtils.appendAndBuild(sb, this.pairUrl, ")");
    }
}
