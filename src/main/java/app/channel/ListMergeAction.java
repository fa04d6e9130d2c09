package app.channel;

import androidx.lifecycle.MediatorLiveData;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Every call stores the new list in primary and pushes one list to liveData.setValue. The variants differ
 * only in which list is preferred.
 */
public final class ListMergeAction extends Lambda implements Function1 {
   public final int variant;
   public final Ref.ObjectRef primary;
   public final MediatorLiveData liveData;
   public final Ref.ObjectRef secondary;

   public ListMergeAction(Ref.ObjectRef primary, MediatorLiveData liveData, Ref.ObjectRef secondary, int variant) {
      super(1);
      this.variant = variant;
      this.primary = primary;
      this.liveData = liveData;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      List list = (List) value;
      switch (variant) {
         case 0: {
            // A null list throws before primary is overwritten.
            Intrinsics.checkNotNull(list);
            Ref.ObjectRef primary = this.primary;
            primary.element = list;
            // secondary.element must already hold a non-null collection, or isEmpty throws.
            Ref.ObjectRef secondary = this.secondary;
            // The secondary list wins whenever it has entries.
            List merged = (List) (!((Collection) secondary.element).isEmpty() ? secondary.element : primary.element);
            this.liveData.setValue(merged);
            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNull(list);
            Ref.ObjectRef primary = this.primary;
            // If both lists are empty, the empty secondary list is the one pushed.
            primary.element = list;
            // The new list wins whenever it has entries.
            List merged = (List) (!((Collection) list).isEmpty() ? primary.element : this.secondary.element);
            this.liveData.setValue(merged);
            return Unit.INSTANCE;
         }
      }
   }
}
