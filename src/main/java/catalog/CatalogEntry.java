package catalog;

/** An entry of a catalog list, handed to the list's selection callback. */
public interface CatalogEntry {
}
