package screens;

import java.util.List;

import tokens.ThemeTokens;

/** The state of a screen: the theme tokens it is drawn with and the items it shows. */
public final class ScreenState {
    public final ThemeTokens tokens;
    public final List items;

    public ScreenState(ThemeTokens tokens, List items) {
        this.tokens = tokens;
        this.items = items;
    }
}
