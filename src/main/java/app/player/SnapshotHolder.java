/*
 * Two volatile fields, so a label or map written on one thread is seen by readers on another.
 */
package app.player;

import java.util.Map;

public final class SnapshotHolder {
    public volatile String label;
    public volatile Map extras;
}
