package common;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import app.home.HomeCategory;
import app.theme.HomeScreenArgs;
import java.util.List;

/**
 * The home screen's reads and writes of its remembered states, under the names its key handlers
 * and effects call.
 */
public final class CatalogItem {
    private CatalogItem() {
    }

    /** Writes a flag state. */
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Whether the row toggle is open. */
    public static boolean isRowFocused(MutableState rowToggle) {
        return ((Boolean) rowToggle.getValue()).booleanValue();
    }

    /** Opens or closes the row toggle. */
    public static void setRowFocused(MutableState rowToggle, boolean value) {
        rowToggle.setValue(Boolean.valueOf(value));
    }

    /** Writes the live row index. */
    public static void setLiveIndex(int index, MutableIntState liveIndex) {
        liveIndex.setIntValue(index);
    }

    /** Writes the recent channel index. */
    public static void setRecentIndex(int index, MutableIntState recentIndex) {
        recentIndex.setIntValue(index);
    }

    /** Writes an index state. */
    public static void setIndexState(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    /** Whether live TV can be opened from the home screen. */
    public static boolean isHomeReady(HomeScreenArgs args) {
        return args.liveReady;
    }

    /**
     * Opens the home tile at index: live TV, films or series once their content is ready, or the
     * DVR. An index outside the tiles does nothing.
     */
    public static void openTile(List tiles, HomeScreenArgs args, int tileCount, int index) {
        if (index < 0 || index >= tileCount || index >= tiles.size()) {
            return;
        }
        String id = ((HomeCategory) tiles.get(index)).id;
        if ("live".equals(id)) {
            if (args.liveReady) {
                args.onOpenLive.invoke();
            }
        } else if ("vod".equals(id)) {
            if (args.vodReady) {
                args.onOpenVod.invoke();
            }
        } else if ("series".equals(id)) {
            if (args.seriesReady) {
                args.onOpenSeries.invoke();
            }
        } else if ("dvr".equals(id)) {
            args.onOpenDvr.invoke();
        }
    }

    /**
     * Starts listening for a spoken query. Without a recognizer an error is shown; without the
     * RECORD_AUDIO permission only the permission request is launched.
     */
    public static void startVoiceSearch(SpeechRecognizer recognizer, Context context, ActivityResultLauncher permissionLauncher,
            MutableState voiceError, MutableState voiceListening, Intent recognizerIntent) {
        if (recognizer == null) {
            voiceError.setValue(context.getString(2131689780));
            return;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            permissionLauncher.launch("android.permission.RECORD_AUDIO");
            return;
        }
        try {
            recognizer.startListening(recognizerIntent);
            voiceListening.setValue(Boolean.TRUE);
        } catch (Throwable error) {
            voiceListening.setValue(Boolean.FALSE);
            voiceError.setValue(context.getString(2131689778));
        }
    }

    /** The gap below the about screen's info rows. */
    public static void render(int changed, Composer composer) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.f(Modifier.Companion, 16), composer, 0);
    }
}
