package app.home;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/** Loads the live row again after its mode was changed; the focus goes back to the first tile. */
public final class SeriesOrganizer extends LiveRowPlayback {
    public SeriesOrganizer(Context context, MutableState mode, MutableState items, MutableIntState index, Continuation continuation) {
        super(context, mode, items, index, true, continuation);
    }
}
