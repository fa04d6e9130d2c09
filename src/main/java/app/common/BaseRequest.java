package app.common;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

/** A work request of the app: its id, its work spec and its tags. */
public abstract class BaseRequest extends WorkRequest {
    public BaseRequest(UUID id, WorkSpec spec, Set tags) {
        super(id, spec, tags);
    }
}
