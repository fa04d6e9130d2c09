package node;

/** A measure pass whose alignment lines are tracked: whether they are used now and were before. */
public interface AlignmentOwner {
    Lines alignmentLines();

    /** The use flags of a pass's alignment lines. */
    final class Lines {
        public boolean used;
        public boolean previouslyUsed;
    }
}
