package app.ondemand;

/**
 * The entries of a card's action menu. The menu's key handler dispatches on the ordinal, so the
 * order of the constants is the order of its cases.
 */
public enum MenuAction {
    Details,
    Play,
    Resume,
    ToggleMyList,
    AddTo,
    ToggleCustomGroup,
    Refresh,
    RemoveFromRow,
    TitleOrder,
    SortProvider,
    SortAlphabetical,
    SortRating,
    SortNewest
}
