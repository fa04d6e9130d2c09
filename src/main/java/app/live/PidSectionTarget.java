package app.live;

/** The section reader target that MediaEventRelay registers for one pid of its s2.D_2 extractor. */
public class PidSectionTarget {
    public final s2.D_2 a;
    public final int b;

    public PidSectionTarget(s2.D_2 extractor, int pid) {
        this.a = extractor;
        this.b = pid;
    }
}
