package app.catalog;

/**
 * The base of the search screen's featured entries: a live channel or programme, a film or a
 * series to resume.
 */
public abstract class CatalogItem {
    public CatalogItem() {
    }
}
