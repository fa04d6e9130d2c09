package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import app.settings.BackupScreens;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.theme.ThemeDefinition;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of the multi-screen routes (variant 1: multi_assign, 0: multi_live), drawn by
 * MultiscreenNavBuilder with the same arguments; or, built with the listed files, a row of the
 * device file browser.
 */
public final class ListContent implements Function4 {
    public final MultiscreenNavBuilder builder;
    public final List files;
    public final Function1 onFileSelected;
    public final MutableState currentDir;

    public ListContent(BillingViewModel billing, D4.a_2 onBack, ThemeDefinition theme, NavHostController controller, ChannelViewModel channels, int variant) {
        this.builder = new MultiscreenNavBuilder(billing, onBack, theme, controller, channels, variant);
        this.files = null;
        this.onFileSelected = null;
        this.currentDir = null;
    }

    /**
     * A row of the device file browser: the file at the item's index, shown by name (a folder with
     * a trailing "/"). Choosing a folder opens it (it becomes the current directory); choosing a
     * file hands it to onFileSelected. The storage roots the browser lists above are not needed by
     * a row.
     */
    public ListContent(List files, List roots, Function1 onFileSelected, MutableState currentDir, int variant) {
        this.builder = null;
        this.files = files;
        this.onFileSelected = onFileSelected;
        this.currentDir = currentDir;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.files == null) {
            return ((Function4) (Object) this.builder).invoke(scope, entry, composer, changed);
        }
        File file = (File) this.files.get(((Number) entry).intValue());
        String label = file.isDirectory() ? file.getName() + "/" : file.getName();
        BackupScreens.ItemCard(label, false, () -> {
            if (file.isDirectory()) {
                this.currentDir.setValue(file);
            } else {
                this.onFileSelected.invoke(file);
            }
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
