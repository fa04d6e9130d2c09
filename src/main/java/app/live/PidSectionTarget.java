package app.live;

/** The section reader target that MediaEventRelay registers for one pid of its TsExtractorState extractor. */
public class PidSectionTarget {
    public final TsExtractorState a;
    public final int b;

    public PidSectionTarget(TsExtractorState extractor, int pid) {
        this.a = extractor;
        this.b = pid;
    }
}
