package catalog;

import focus.Target;

/** Focus requests of the catalog's items. */
public final class CatalogItem {
    private CatalogItem() {
    }

    /** Gives focus to target; true when it took it. */
    public static boolean request(Target target) {
        return target.requestFocus();
    }
}
