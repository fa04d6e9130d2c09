/*
 * Failure state that holds the Throwable that caused it; toString shows that cause's message.
 */
package app.common;

import android.support.v4.media.session.b_2;

public final class Failure extends b_2 {
   public final Throwable cause;

   public Failure(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public final String toString() {
      // cause must be non-null here. Example: a cause with message timeout prints FAILURE
      // (timeout).
      return "FAILURE (" + this.cause.getMessage() + ")";
   }
}
