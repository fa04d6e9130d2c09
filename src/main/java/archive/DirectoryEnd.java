package archive;

/** A zip archive's end of central directory: how many entries, where they start, comment size. */
public final class DirectoryEnd {
    public final int commentLength;
    public final long entryCount;
    public final long directoryOffset;

    public DirectoryEnd(int commentLength, long entryCount, long directoryOffset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
    }
}
