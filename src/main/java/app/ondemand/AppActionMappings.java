package app.ondemand;

/**
 * The level of a card's themed action menu: the top menu, the Add-to submenu or the title-order
 * submenu.
 */
public enum AppActionMappings {
    ROOT,
    ADD_TO,
    TITLE_ORDER
}
