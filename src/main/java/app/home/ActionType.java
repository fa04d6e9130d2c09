package app.home;

/**
 * The home pane that holds focus: the search and settings buttons, the premium tile, the category
 * list and the channel list. HomeKeyHandler2 switches on the ordinals in this order.
 */
public enum ActionType {
    SEARCH,
    SETTINGS,
    PREMIUM,
    CATEGORIES,
    CHANNELS
}
