package scte35;

import androidx.media3.common.Metadata;

/** Base of the SCTE-35 splice commands carried as metadata entries. */
public abstract class ActionType implements Metadata.Entry {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
