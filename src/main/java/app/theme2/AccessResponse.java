/*
 * Immutable value pairing an access token with a RemoteStyle. Equality compares both fields, the
 * hash combines them, and toString shows both.
 */
package app.theme2;

import Preconditions.Checks;

public final class AccessResponse {
   public final String accessToken;
   public final RemoteStyle style;

   public AccessResponse(String accessToken, RemoteStyle style) {
      this.accessToken = accessToken;
      this.style = style;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccessResponse)) {
         return false;
      } else {
         AccessResponse response = (AccessResponse)other;
         String otherToken = response.accessToken;
         if (!Checks.areEqual(this.accessToken, otherToken)) {
            return false;
         } else if (!Checks.areEqual(this.style, response.style)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The token's hash times 31 plus the style's hash, both from the fields equals compares; a
      // null in either field makes this throw.
      return this.style.hashCode() + this.accessToken.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessResponse(accessToken=");
      builder.append(this.accessToken);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(")");
      return builder.toString();
   }
}
