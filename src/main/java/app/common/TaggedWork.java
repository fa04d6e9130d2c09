package app.common;

import java.util.LinkedHashSet;
import java.util.UUID;
import m3u.PlaylistSpec;

/**
 * Passes id, spec and tags straight to BaseRequest and adds nothing.
 */
public final class TaggedWork extends BaseRequest {
   public TaggedWork(UUID id, PlaylistSpec spec, LinkedHashSet tags) {
      super(id, spec, tags);
   }
}
