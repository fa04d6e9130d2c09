/*
 * Mutable pair of a timestamp and a float sample, with value equality and a readable toString.
 */
package metrics;

import compose.ComposeNode;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public final int hashCode() {
        long time = this.time;
        // time 1 with dataPoint 0.0 hashes to 31, since the bits of 0.0f are 0.
        return Float.floatToIntBits(this.dataPoint) + (((int) (time ^ (time >>> 32))) * 31);
    }

    public final String toString() {
        return ComposeNode.appendAndClose(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
