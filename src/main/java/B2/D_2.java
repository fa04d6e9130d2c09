package B2;

/** The section reader target that MediaEventRelay registers for one pid of its s2.D_2 extractor. */
public class D_2 {
    public final s2.D_2 a;
    public final int b;

    public D_2(s2.D_2 extractor, int pid) {
        this.a = extractor;
        this.b = pid;
    }
}
