package app.live;

/** A section reader that hands each section on to its reader a. */
public final class SectionReader {
    public final Object a;

    public SectionReader(Object reader) {
        this.a = reader;
    }
}
