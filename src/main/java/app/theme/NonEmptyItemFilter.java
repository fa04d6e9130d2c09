/*
 * Predicate over theme store catalog items that yields true only for an item that is enabled, has
 * a non-null themeId and has at least one remote variant; INSTANCE is the shared single-argument
 * instance.
 */
package app.theme;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;
import app.theme.remote.ThemeStoreCatalogItem;
import kotlin.jvm.functions.Function1;

public final class NonEmptyItemFilter extends LambdaImpl implements Function1 {
   public static final NonEmptyItemFilter INSTANCE = new NonEmptyItemFilter(1);

   @Override
   public final Object invoke(Object value) {
      // The argument is cast without a check, so anything other than a ThemeStoreCatalogItem fails
      // here.
      ThemeStoreCatalogItem item = (ThemeStoreCatalogItem)value;
      Intrinsics.checkNotNullParameter("item", item);
      boolean matches;
      if (item.enabled && item.themeId != null && !item.remoteVariants.isEmpty()) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public NonEmptyItemFilter(int arity) {
      super(arity);
   }
}
