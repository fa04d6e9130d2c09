/*
 * Holds one immutable programme entry of a channel: title, description, start and stop both as
 * strings and as long millisecond values, plus an optional catchup id and import key. equals and
 * hashCode use every field, toString lists all of them, and the second constructor and
 * copy$default fill fields from bit masks.
 */
package app.live;

public final class Program {
    public final int id;
    public final String channelId;
    public final String title;
    public final String description;
    public final String start;
    public final String stop;
    public final long startMs;
    public final long endMs;
    public final String catchupId;
    public final String importKey;

    /**
     * The five text fields go through E4.k_2.f with their names; catchupId and importKey skip that
     * check and may be null, which equals and hashCode allow for.
     */
    public Program(int id, String channelId, String title, String description, String start, String stop, long startMs, long endMs, String catchupId, String importKey) {
        E4.k_2.f("channelId", channelId);
        E4.k_2.f("title", title);
        E4.k_2.f("description", description);
        E4.k_2.f("start", start);
        E4.k_2.f("stop", stop);
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.stop = stop;
        this.startMs = startMs;
        this.endMs = endMs;
        this.catchupId = catchupId;
        this.importKey = importKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Program)) {
            return false;
        }
        Program program = (Program) obj;
        if (this.id != program.id) {
            return false;
        }
        return E4.k_2.a(this.channelId, program.channelId) && E4.k_2.a(this.title, program.title) && E4.k_2.a(this.description, program.description) && E4.k_2.a(this.start, program.start) && E4.k_2.a(this.stop, program.stop) && this.startMs == program.startMs && this.endMs == program.endMs && E4.k_2.a(this.catchupId, program.catchupId) && E4.k_2.a(this.importKey, program.importKey);
    }

    @Override
    public final int hashCode() {
        // Folds id and the five strings with multiplier 31 through o0.D_2.s before the long and
        // nullable fields are added.
        int s = o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(this.id * 31, 31, this.channelId), 31, this.title), 31, this.description), 31, this.start), 31, this.stop);
        long j = this.startMs;
        long j7 = this.endMs;
        // Each long is folded as high half XOR low half, so startMs 1L<<32 contributes 1; the
        // running value is multiplied by 31 before each further field.
        int i = (((s + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j7 ^ (j7 >>> 32)))) * 31;
        String str = this.catchupId;
        // A null catchupId or importKey counts as 0.
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.importKey;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.channelId;
        String str2 = this.title;
        String str3 = this.description;
        String str4 = this.start;
        String str5 = this.stop;
        long j = this.startMs;
        long j7 = this.endMs;
        String str6 = this.catchupId;
        String str7 = this.importKey;
        StringBuilder sb = new StringBuilder("Program(id=");
        sb.append(i);
        sb.append(", channelId=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", start=");
        sb.append(str4);
        sb.append(", stop=");
        sb.append(str5);
        sb.append(", startMs=");
        sb.append(j);
        sb.append(", endMs=");
        sb.append(j7);
        sb.append(", catchupId=");
        sb.append(str6);
        sb.append(", importKey=");
        return N2.p_2.t(sb, str7, ")");
    }

    /**
     * Bits of i2 restore defaults: 1 sets id to 0, 256 sets catchupId to null and 512 sets
     * importKey to null; i2 769 applies all three.
     */
    public Program(int i, String str, String str2, String str3, String str4, String str5, long j, long j7, String str6, String str7, int i2) {
        this((i2 & 1) != 0 ? 0 : i, str, str2, str3, str4, str5, j, j7, (i2 & 256) != 0 ? null : str6, (i2 & 512) != 0 ? null : str7);
    }

    /**
     * A set bit keeps the original value and a clear bit takes the argument: 2 for channelId, 64
     * for startMs, 128 for endMs and 512 for importKey. With no id argument, a clear bit 1 makes
     * id 0. Title, description, start, stop and catchupId are always copied. Example: i 515 keeps
     * id, channelId and importKey and takes j and j7.
     */
    public static Program copy$default(Program program, String str, long j, long j7, String str2, int i) {
        int i2 = (i & 1) != 0 ? program.id : 0;
        String channelId = (i & 2) != 0 ? program.channelId : str;
        String title = program.title;
        String description = program.description;
        String start = program.start;
        String stop = program.stop;
        long startMs = (i & 64) != 0 ? program.startMs : j;
        long endMs = (i & 128) != 0 ? program.endMs : j7;
        String catchupId = program.catchupId;
        String importKey = (i & 512) != 0 ? program.importKey : str2;
        program.getClass();
        E4.k_2.f("channelId", channelId);
        E4.k_2.f("title", title);
        E4.k_2.f("description", description);
        E4.k_2.f("start", start);
        E4.k_2.f("stop", stop);
        return new Program(i2, channelId, title, description, start, stop, startMs, endMs, catchupId, importKey);
    }
}
