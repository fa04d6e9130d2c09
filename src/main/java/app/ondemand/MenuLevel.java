package app.ondemand;

/** The level of a card's action menu: the top menu, the Add-to submenu or the title-order submenu. */
public enum MenuLevel {
    ROOT,
    ADD_TO,
    TITLE_ORDER
}
