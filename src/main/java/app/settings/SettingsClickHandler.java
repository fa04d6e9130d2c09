package app.settings;

/**
 * The click action of the status (kind 1) and edit (kind 0) cards, as the settings page's D4.a_2:
 * handed on to ConditionalDismissAction of the same flag, action and kind.
 */
public final class SettingsClickHandler extends E4.l_2 implements D4.a_2 {
    public final ConditionalDismissAction action;

    public SettingsClickHandler(boolean enabled, D4.a_2 action, int kind) {
        super(0);
        this.action = new ConditionalDismissAction(enabled, action, kind);
    }

    @Override
    public final Object o() {
        return this.action.invoke();
    }
}
