package app.snapshot;

import java.util.Map;

/**
 * Saved values that can be collected, listed under each key.
 */
public interface ImportResult {
    Map collectValues();
}
