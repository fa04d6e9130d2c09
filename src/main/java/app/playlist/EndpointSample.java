/*
 * Holds one probe result, the URL a response finally came from and its body text, with value
 * equality over both fields, so two samples match only when URL and body are both equal.
 */
package app.playlist;

import app.util.DensityUtils;

public final class EndpointSample {

    public final String finalUrl;
    public final String body;

    public EndpointSample(String finalUrl, String body) {
        E4.k_2.f("finalUrl", finalUrl);
        this.finalUrl = finalUrl;
        this.body = body;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndpointSample)) {
            return false;
        }
        EndpointSample endpointSample = (EndpointSample) other;
        return E4.k_2.a(this.finalUrl, endpointSample.finalUrl) && E4.k_2.a(this.body, endpointSample.body);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // finalUrl gets weight 31: hashes of 2 and 5 give 2 * 31 + 5 = 67, which stays consistent
        // with equals.
        return this.body.hashCode() + (this.finalUrl.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("EndpointSample(finalUrl=");
        sb.append(this.finalUrl);
        sb.append(", body=");
        return DensityUtils.closeWithValue(sb, this.body, ")");
    }
}
