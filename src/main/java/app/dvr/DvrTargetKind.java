package app.dvr;

/** Kind of a resolved storage target. The order is relied on: 0 is the tree, 1 a file path. */
public enum DvrTargetKind {
    EXTERNAL_TREE,
    FILE_PATH
}
