/*
 * Wraps one DriveAuthTokens value as a DriveAuthState; equals, hashCode and toString all go
 * through that single tokens field, so two instances holding equal tokens compare equal.
 */
package app.backup;

public final class Authorized implements DriveAuthState {
    public final DriveAuthTokens tokens;

    public Authorized(final DriveAuthTokens tokens) {
        this.tokens = tokens;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof Authorized && E4.k_2.a(this.tokens, ((Authorized)o).tokens));
    }

    @Override
    public int hashCode() {
        return this.tokens.hashCode();
    }

    @Override
    public String toString() {
        return "Authorized(tokens=" + this.tokens + ")";
    }
}
