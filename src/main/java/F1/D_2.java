package F1;

/** A media period id: a is the period uid, d the window sequence number. */
public final class D_2 {
    public final Object a;
    public final long d;

    public D_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    /** This id with the period uid replaced. */
    public D_2 a(Object periodUid) {
        return this.a.equals(periodUid) ? this : new D_2(periodUid, this.d);
    }
}
