/*
 * Success state with no data, printed as SUCCESS.
 */
package app.common;

import android.support.v4.media.session.b_2;

public final class Success extends b_2 {
   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
