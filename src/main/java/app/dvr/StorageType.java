package app.dvr;

/** Kind of a resolved storage target, as DvrTargetKind: a picked folder tree or a file directory. */
public enum StorageType {
    EXTERNAL_TREE,
    FILE_PATH
}
