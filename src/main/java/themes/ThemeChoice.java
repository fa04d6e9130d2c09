package themes;

/** A theme the user picked in a theme list. */
public interface ThemeChoice {
}
