package app.menus;

/**
 * The guide's menu actions as EpgStateHandler hands them to Defaults.handleDefaultState. The
 * guide's programme menu keeps its actions in its own state, so this holds none.
 */
public final class MenuActions {
}
