package changes;

/**
 * The change list being written and whether a root group is started implicitly.
 */
public final class ChangeListWriter {
    public ChangeList changeList;
    public boolean implicitRootStart;
}
