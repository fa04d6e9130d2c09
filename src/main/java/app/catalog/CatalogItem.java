package app.catalog;

/**
 * The base of the search screen's featured entries: a live channel or programme, a film or a
 * series to resume.
 */
public abstract class CatalogItem {
    /** Icons.Outlined.Restore, built on first use by the settings icons. */
    public static androidx.compose.ui.graphics.vector.ImageVector restoreIcon;

    public CatalogItem() {
    }

    /** The icon of the remove button, Icons.Outlined.Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector buttonIcon() {
        return androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
