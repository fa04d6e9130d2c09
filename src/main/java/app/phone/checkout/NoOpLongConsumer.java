/*
 * Three shared one-argument lambdas that read their argument as a long, discard it and return
 * Unit; all three kinds behave alike.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpLongConsumer extends Lambda implements Function1 {
   public static final NoOpLongConsumer first;
   public static final NoOpLongConsumer second;
   public static final NoOpLongConsumer third;
   public final int kind;

   static {
      NoOpLongConsumer consumer = new NoOpLongConsumer(1, 0);
      first = consumer;
      consumer = new NoOpLongConsumer(1, 1);
      second = consumer;
      consumer = new NoOpLongConsumer(1, 2);
      third = consumer;
   }

   public NoOpLongConsumer(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      // The cast still runs, so a non-Number argument throws ClassCastException and null throws
      // NullPointerException instead of being ignored.
      case 0:
         ((Number)arg).longValue();
         return Unit.INSTANCE;
      case 1:
         ((Number)arg).longValue();
         return Unit.INSTANCE;
      default:
         ((Number)arg).longValue();
         return Unit.INSTANCE;
      }
   }
}
