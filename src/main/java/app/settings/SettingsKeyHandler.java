package app.settings;

/**
 * The key handler of the status (kind 1) and edit (kind 0) cards, as the settings page's D4.c_2:
 * every event is handed on to KeyEventFilter of the same flag, action and kind.
 */
public final class SettingsKeyHandler extends E4.l_2 implements D4.c_2 {
    public final KeyEventFilter filter;

    public SettingsKeyHandler(boolean enabled, D4.a_2 action, int kind) {
        super(1);
        this.filter = new KeyEventFilter(enabled, action, kind);
    }

    @Override
    public final Object j(Object event) {
        return this.filter.invoke(event);
    }
}
