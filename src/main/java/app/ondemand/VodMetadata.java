/*
 * Holds three nullable strings, description, year and duration, as an immutable value with
 * equality, hashing and a text form over all three. Two instances are equal when every field
 * matches, and the hash combines the same fields, so equal instances always hash alike.
 */
package app.ondemand;

public final class VodMetadata {
    public final String description;

    public final String year;

    public final String duration;

    public VodMetadata(String str, String str2, String str3) {
        super();
        this.description = str;
        this.year = str2;
        this.duration = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodMetadata)) {
            return false;
        }
        VodMetadata otherMetadata = (VodMetadata) other;
        if (!E4.k_2.a(this.description, otherMetadata.description)) {
            return false;
        }
        if (!E4.k_2.a(this.year, otherMetadata.year)) {
            return false;
        }
        if (!E4.k_2.a(this.duration, otherMetadata.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode;
        if (this.description == null) {
            hashCode = 0;
        } else {
            hashCode = this.description.hashCode();
        }
        int i3 = hashCode * 31;
        int i2;
        if (this.year == null) {
            i2 = i;
        } else {
            i2 = this.year.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        String duration = this.duration;
        if (duration != null) {
            i = duration.hashCode();
        }
        return i4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VodMetadata(description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", year=");
        stringBuilder.append(this.year);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
