package content;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import dev.sluice.sluicebox.MainActivity;

/**
 * The app root's themed content (kind 0): the navigation graph that MainLambda's NavHostController
 * drives, with the programme reminder prompt over it.
 */
public final class MainContent extends E4.l_2 implements D4.e_2 {
    public final NavHostController navController;
    public final MainActivity activity;
    /** The active theme, which MainLambda draws this content in. */
    public final J.N0_2 theme;
    public final int kind;

    public MainContent(NavHostController navController, MainActivity activity, J.N0_2 theme, int kind) {
        super(2);
        this.navController = navController;
        this.activity = activity;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object a0(Object first, Object second) {
        Composer composer = (Composer) first;
        if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainScreensKt.MainNavHost(this.navController, this.activity, composer, 0);
        }
        return q4.m_2.a;
    }
}
