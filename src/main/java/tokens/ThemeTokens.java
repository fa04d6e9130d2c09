package tokens;

/** The design tokens a screen state is built from. */
public interface ThemeTokens {
}
