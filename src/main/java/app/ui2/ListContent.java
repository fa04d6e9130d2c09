package app.ui2;

import androidx.navigation.NavHostController;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.theme.ThemeDefinition;
import kotlin.jvm.functions.Function4;

/**
 * The content of the multi-screen routes (variant 1: multi_assign, 0: multi_live), drawn by
 * MultiscreenNavBuilder with the same arguments.
 */
public final class ListContent implements Function4 {
    public final MultiscreenNavBuilder builder;

    public ListContent(BillingViewModel billing, D4.a_2 onBack, ThemeDefinition theme, NavHostController controller, ChannelViewModel channels, int variant) {
        this.builder = new MultiscreenNavBuilder(billing, onBack, theme, controller, channels, variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ((Function4) (Object) this.builder).invoke(scope, entry, composer, changed);
    }
}
