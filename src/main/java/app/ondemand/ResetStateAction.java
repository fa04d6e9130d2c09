/*
 * Zero-argument action that writes one fixed value into a Compose state, chosen by mode. The value
 * is null, Boolean.TRUE, Boolean.FALSE, one of the strings "backup", "playlist" or "xmltv", or a
 * ProviderType constant. o() simply calls invoke, so both entry points perform the same write, and
 * each returns Unit.
 */
package app.ondemand;

import androidx.compose.runtime.MutableState;

import app.playlist.ProviderType;
import app.settings.BackupScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda<Object> implements D4.a_2 {
    /**
     * TRUE for 1, 2 and 18, and FALSE for 12, 13, 19, 20 and 23. "backup" for 14, "playlist" for
     * 15 and 27, and "xmltv" for 16 and 28. XTREAM, M3U_URL and LOCAL_FILE for 24, 25 and 26. null
     * for every other value, including negatives and anything above 28.
     */
    public final int mode;
    /**
     * Receives values of different types depending on mode: a ProviderType for modes 24 to 26, a
     * String for 14 to 16, 27 and 28, and otherwise a Boolean or null. Whatever reads it must
     * expect the type its mode writes.
     */
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i) {
        super(0);
        this.mode = i;
        this.state = mutableState;
    }

    /** The project's Function0 name for invoke: the setup pages take it as a D4.a_2. */
    @Override
    public final Object o() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The same Unit is returned for every mode; only the write into state differs.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 3:
                mutableState.setValue(null);
                break;
            case 4:
                mutableState.setValue(null);
                break;
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                mutableState.setValue(null);
                break;
            case 7:
                mutableState.setValue(null);
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(null);
                break;
            case 10:
                mutableState.setValue(null);
                break;
            case 11:
                mutableState.setValue(null);
                break;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                mutableState.setValue("backup");
                break;
            case 15:
                mutableState.setValue("playlist");
                break;
            case 16:
                mutableState.setValue("xmltv");
                break;
            case 17:
                mutableState.setValue(null);
                break;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 21:
                mutableState.setValue(null);
                break;
            case 22:
                mutableState.setValue(null);
                break;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 24:
                // The BackupScreens.CardWidth reads in modes 24 to 28 go into unused locals; only
                // the constant stored into state affects the result.
                ProviderType providerType = ProviderType.XTREAM;
                float f = BackupScreens.CardWidth;
                mutableState.setValue(providerType);
                break;
            case 25:
                ProviderType providerType2 = ProviderType.M3U_URL;
                float f2 = BackupScreens.CardWidth;
                mutableState.setValue(providerType2);
                break;
            case 26:
                ProviderType providerType3 = ProviderType.LOCAL_FILE;
                float f3 = BackupScreens.CardWidth;
                mutableState.setValue(providerType3);
                break;
            case 27:
                float f4 = BackupScreens.CardWidth;
                mutableState.setValue("playlist");
                break;
            case 28:
                float f5 = BackupScreens.CardWidth;
                mutableState.setValue("xmltv");
                break;
            // Covers mode 29 and above and any negative mode, all of which clear the state to
            // null.
            default:
                mutableState.setValue(null);
                break;
        }
        return unit;
    }
}
