/*
 * Request type that passes a work id, a WorkManager WorkSpec and its tag set unchanged to
 * BaseRequest.
 */
package app.common;

import java.util.LinkedHashSet;
import java.util.UUID;
import androidx.work.impl.model.WorkSpec;

public final class TaggedWork extends BaseRequest {
   public TaggedWork(UUID id, WorkSpec spec, LinkedHashSet tags) {
      super(id, spec, tags);
   }
}
