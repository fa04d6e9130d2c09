package app.backup2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;

/** The import progress page; the composer and change flags pass straight through. */
public final class ImportProgressKt {
    private ImportProgressKt() {
    }

    public static void ImportProgress(ImportStage stage, Modifier modifier, ProviderDownloadProgress progress, Composer composer, int changed, int defaults) {
        ImportProgressScreen.ImportProgressContent(stage, modifier, progress, composer, changed, defaults);
    }
}
