package app.common;

import java.util.Collections;

public final class EmptyHolder {
   public static final EmptyHolder EMPTY = new EmptyHolder(0);

   public EmptyHolder() {
      // The returned lists are not kept.
      Collections.emptyList();
      Collections.emptyList();
   }

   /**
    * The int argument is ignored; EMPTY is built through this constructor.
    */
   public EmptyHolder(int i) {
   }
}
