/*
 * A Parcelable pair of a result code and an optional Intent, which lets a result wait in a Bundle
 * until a callback registers.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A result code and its data, as an activity started for a result hands them back. */
public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            int resultCode = parcel.readInt();
            // A flag of 0 restores a null Intent without reading further.
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(resultCode, data);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        // Layout is the code, then a flag (0 for no Intent, otherwise 1), then the Intent;
        // createFromParcel must read them in this order.
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }
}
