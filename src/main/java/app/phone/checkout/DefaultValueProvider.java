/*
 * Three shared no-argument factories. The kind picks whether invoke passes an empty string, 0L or
 * null to J.q_2, and the call runs again on each invoke rather than reusing one result.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider extends Lambda implements Function0 {
   public static final DefaultValueProvider emptyString;
   public static final DefaultValueProvider zeroLong;
   public static final DefaultValueProvider nullString;
   public final int kind;

   static {
      DefaultValueProvider provider = new DefaultValueProvider(0, 0);
      emptyString = provider;
      provider = new DefaultValueProvider(0, 1);
      zeroLong = provider;
      provider = new DefaultValueProvider(0, 2);
      nullString = provider;
   }

   public DefaultValueProvider(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return J.q_2.P("", J.P_2.y);
      case 1:
         return J.q_2.O(0L);
      default:
         // Any kind other than 0 or 1 takes this branch, which differs from kind 0 only in passing
         // null instead of the empty string.
         return J.q_2.P(null, J.P_2.y);
      }
   }
}
