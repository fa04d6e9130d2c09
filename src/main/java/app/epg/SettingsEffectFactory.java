/*
 * Builds one of several one-argument callbacks chosen by kind, each tied to a context and a
 * Compose state. Kinds 0 to 2 and 7 start preference listeners and return an object to stop them,
 * fitting a DisposableEffect. Kinds 3 to 6 toggle a watchlist entry for the given card and store
 * the new list, and any other kind saves a caption style. For the listener kinds the input
 * argument is unused.
 */
package app.epg;

import androidx.compose.runtime.MutableState;

import app.backup.drive.VerificationLinkAction;
import app.ondemand.BrowseHelpers;
import app.player.CaptionStyle;
import app.player.PrefsChangeListener;
import app.sync.OnDemandCard;
import app.ui.CleanupTask;

import Collections2.CollectionUtils;
import Collections2.Direction;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Set;

public final class SettingsEffectFactory extends Lambda implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public SettingsEffectFactory(Context context, MutableState mutableState, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // The listener watches this preferences file, while the initial read below goes
                // through the application context's file of the same name.
                SharedPreferences sharedPreferences = context.getSharedPreferences("sluice_prefs", 0);
                MutableState mutableState = this.state;
                PrefKeyChangeListener prefKeyChangeListener = new PrefKeyChangeListener(context, mutableState, 0);
                // Registering before the first read means a write that lands after the read still
                // reaches the state through the listener.
                sharedPreferences.registerOnSharedPreferenceChangeListener(prefKeyChangeListener);
                SharedPreferences appPreferences = context.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
                Set defaultKeys = Direction.DEFAULT_KEYS;
                Set<String> stringSet = appPreferences.getStringSet("epg_channel_name_fallback_keys", defaultKeys);
                if (stringSet == null) {
                    stringSet = defaultKeys;
                }
                // Kind 0 seeds the state at once with the current set, or DEFAULT_KEYS when none
                // is stored.
                mutableState.setValue(CollectionUtils.toSet((Iterable) stringSet));
                return new PrefListenerDisposable(sharedPreferences, prefKeyChangeListener, 0);
            case 1:
                Context context2 = this.context;
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("sluice_prefs", 0);
                MutableState mutableState2 = this.state;
                PrefKeyChangeListener prefKeyChangeListener2 = new PrefKeyChangeListener(context2, mutableState2, 1);
                sharedPreferences2.registerOnSharedPreferenceChangeListener(prefKeyChangeListener2);
                // Kinds 1 and 2 do not read the value here, so the state changes only when their
                // key later changes.
                return new PrefListenerDisposable(sharedPreferences2, prefKeyChangeListener2, 1);
            case 2:
                Context context3 = this.context;
                SharedPreferences sharedPreferences3 = context3.getSharedPreferences("sluice_prefs", 0);
                MutableState mutableState3 = this.state;
                PrefKeyChangeListener prefKeyChangeListener3 = new PrefKeyChangeListener(context3, mutableState3, 2);
                sharedPreferences3.registerOnSharedPreferenceChangeListener(prefKeyChangeListener3);
                // The disposable gets kind 3 rather than 2, but all its kinds unregister the same
                // way.
                return new PrefListenerDisposable(sharedPreferences3, prefKeyChangeListener3, 3);
            case 3:
                OnDemandCard onDemandCard = (OnDemandCard) input;
                MutableState mutableState4 = this.state;
                List list = (List) mutableState4.getValue();
                // The toggle starts from the list now in the state and its result replaces it, so
                // repeated taps build on the latest list; kinds 3 and 4 do the same.
                mutableState4.setValue(BrowseHelpers.toggleMovieWatchlist(this.context, list, onDemandCard.contentId));
                return Unit.INSTANCE;
            case 4:
                OnDemandCard onDemandCard2 = (OnDemandCard) input;
                MutableState mutableState5 = this.state;
                List list2 = (List) mutableState5.getValue();
                mutableState5.setValue(BrowseHelpers.toggleMovieWatchlist(this.context, list2, onDemandCard2.contentId));
                return Unit.INSTANCE;
            case 5:
                OnDemandCard onDemandCard3 = (OnDemandCard) input;
                MutableState mutableState6 = this.state;
                List list3 = (List) mutableState6.getValue();
                // Kinds 5 and 6 use the VOD watchlist toggle instead of the movie one.
                mutableState6.setValue(BrowseHelpers.toggleVodWatchlist(this.context, list3, onDemandCard3.contentId));
                return Unit.INSTANCE;
            case 6:
                OnDemandCard onDemandCard4 = (OnDemandCard) input;
                MutableState mutableState7 = this.state;
                List list4 = (List) mutableState7.getValue();
                mutableState7.setValue(BrowseHelpers.toggleVodWatchlist(this.context, list4, onDemandCard4.contentId));
                return Unit.INSTANCE;
            case 7:
                VerificationLinkAction verificationLinkAction = new VerificationLinkAction((Context) this.context, this.state, 1);
                Context context8 = this.context;
                PrefsChangeListener prefsChangeListener = new PrefsChangeListener(context8, 2, verificationLinkAction);
                // This listener goes on a different preferences file from the other kinds, and
                // reports changes through the action that holds the state.
                SharedPreferences sharedPreferences8 = context8.getApplicationContext().getSharedPreferences("modern_movie_vod_prefs", 0);
                sharedPreferences8.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                // The effect's result here is a CleanupTask built with the context and the
                // listener.
                return new CleanupTask((Context) context8, 8, (Object) prefsChangeListener);
            default:
                CaptionStyle captionStyle = (CaptionStyle) input;
                Context applicationContext2 = ((Context) this.context).getApplicationContext();
                String name = captionStyle.name();
                // Stores the enum constant's name; apply writes in the background, and the state
                // is set right after so the UI need not wait for it.
                applicationContext2.getApplicationContext().getSharedPreferences("sluice_prefs", 0).edit().putString("caption_text_size_mode", name).apply();
                this.state.setValue(captionStyle);
                return Unit.INSTANCE;
        }
    }
}
