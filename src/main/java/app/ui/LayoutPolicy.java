/*
 * Provides two fixed measure policies chosen by $id. BOX measures every child with the incoming
 * constraints and places all of them at the origin through MultiLambda case 0. EMPTY, like any id
 * other than 0, measures no child and lays out with ChannelInfo.NO_OP_PLACEMENT. Both take their
 * reported size from the constraints through K0.a_2.h and K0.a_2.g. The four intrinsic
 * measurements delegate to o0.D_2 helpers, passing this policy.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements o0.E {
   public final int $id;
   public static final LayoutPolicy BOX = new LayoutPolicy(0);
   public static final LayoutPolicy EMPTY = new LayoutPolicy(1);

   public LayoutPolicy(int id) {
      this.$id = id;
   }

   @Override
   public final int a(androidx.compose.ui.layout.IntrinsicMeasureScope scope, List measurables, int dimension) {
      return o0.D_2.e(this, scope, measurables, dimension);
   }

   @Override
   public final int b(androidx.compose.ui.layout.IntrinsicMeasureScope scope, List measurables, int dimension) {
      return o0.D_2.i(this, scope, measurables, dimension);
   }

   @Override
   public final androidx.compose.ui.layout.MeasureResult c(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
      switch(this.$id) {
         case 0: {
            E4.k_2.f("$this$Layout", scope);
            E4.k_2.f("children", measurables);
            // Placeables keep the order of the children, and MultiLambda case 0 places them in
            // that order.
            ArrayList placeables = new ArrayList(measurables.size());
            int count = measurables.size();

            for(int i = 0; i < count; ++i) {
               placeables.add(measure.Measurables.measure((androidx.compose.ui.layout.Measurable)measurables.get(i), constraints));
            }

            int width = K0.a_2.h(constraints);
            int height = K0.a_2.g(constraints);
            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) new MultiLambda(0, placeables));
         }
         default:
            E4.k_2.f("$this$measure", scope);
            E4.k_2.f("measurables", measurables);
            // The children are never measured here, so none of them gets a placeable.
            return scope.layout(K0.a_2.h(constraints), K0.a_2.g(constraints), kotlin.collections.MapsKt.emptyMap(), ChannelInfo.NO_OP_PLACEMENT);
      }
   }

   @Override
   public final int d(androidx.compose.ui.layout.IntrinsicMeasureScope scope, List measurables, int dimension) {
      return o0.D_2.g(this, scope, measurables, dimension);
   }

   @Override
   public final int e(androidx.compose.ui.layout.IntrinsicMeasureScope scope, List measurables, int dimension) {
      return o0.D_2.c(this, scope, measurables, dimension);
   }
}
