/*
 * Supplies ThemeCatalog.classicLite on every call; ThemeHost uses INSTANCE as the default of its
 * theme composition local.
 */
package app.theme;

import Preconditions.LambdaImpl;
import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider extends LambdaImpl implements Function0 {
   public static final ThemeDefaultsProvider INSTANCE = new ThemeDefaultsProvider(0);

   @Override
   public final Object invoke() {
      return ThemeCatalog.classicLite;
   }

   public ThemeDefaultsProvider(int arity) {
      super(arity);
   }
}
