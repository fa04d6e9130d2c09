/*
 * Handles hardware key events for the home screen by reading the native KeyEvent and routing it
 * through shared Compose state, but only while the key lock is clear. One branch calls the
 * long-press tracker's onRelease. It stops any pending speech job and resolves a long press on the
 * first tile. The other branch serves the focused live row first. Otherwise it dispatches on the
 * focus area to the top bar, tile row or live recents handlers, which move their own indices and
 * call the screen callbacks. Each path returns TRUE when it consumed the key and FALSE to let it
 * propagate.
 */
package app.home;

import common.CatalogItem;

import app.epg3.LongPressTracker;

import app.theme.HomeScreenArgs;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;

import java.util.List;

/**
 * Key callback of arity one whose state lives in the captured fields; its MutableState and
 * MutableIntState fields are the same objects the caller passed in, so every write here changes
 * that shared state.
 */
public final class HomeKeyHandler extends Lambda implements Function1 {
    public final LongPressTracker $longClickHandler;
    public final HomeScreenArgs $state;
    public final CoroutineScope $scope;
    public final List $channels;
    /**
     * While this holds TRUE every event is ignored and reported unhandled; the handler itself sets
     * it when the first top bar entry is confirmed.
     */
    public final MutableState $keyLocked$delegate;
    /**
     * Holds the Job of the running voice search task, or null; both key branches cancel the
     * previous job before replacing or clearing it.
     */
    public final MutableState $speechJob$delegate;
    /**
     * While TRUE, confirming on the focused live row does nothing but is still consumed, and the
     * onRelease branch only clears it.
     */
    public final MutableState $liveRowBusy$delegate;
    public final MutableState $focusArea$delegate;
    public final MutableIntState $tileIndex$delegate;
    /**
     * Passed through to CatalogItem.openTile; the tile index bounds used here come from the
     * channels list instead.
     */
    public final int $tileCount;
    /**
     * Read through CatalogItem.isRowFocused; when set, the second branch gives every key to the
     * live row and returns TRUE for each one.
     */
    public final MutableState $rowToggle$delegate;
    public final MutableState $liveRowMode$delegate;
    /**
     * Selected live row entry, kept in 0..3 by the wrap-around on keys c and d.
     */
    public final MutableIntState $liveIndex$delegate;
    public final SharedPreferences $premiumPrefs;
    public final Context $context;
    public final MutableState $liveRowItems$delegate;
    public final MutableIntState $recentIndex$delegate;
    public final MutableIntState $topBarIndex$delegate;
    public final SpeechRecognizer $speechRecognizer;
    public final ActivityResultLauncher $permissionLauncher;
    public final MutableState $voiceError$delegate;
    public final MutableState $voiceListening$delegate;
    public final Intent $recognizerIntent;
    public final MutableState $searchText$delegate;

    public HomeKeyHandler(LongPressTracker longClickHandler, HomeScreenArgs state, CoroutineScope scope, List channels, MutableState keyLocked, MutableState speechJob, MutableState liveRowBusy, MutableState focusArea, MutableIntState tileIndex, int tileCount, MutableState rowToggle, MutableState liveRowMode, MutableIntState liveIndex, SharedPreferences premiumPrefs, Context context, MutableState liveRowItems, MutableIntState recentIndex, MutableIntState topBarIndex, SpeechRecognizer speechRecognizer, ActivityResultLauncher permissionLauncher, MutableState voiceError, MutableState voiceListening, Intent recognizerIntent, MutableState searchText) {
        super(1);
        this.$longClickHandler = longClickHandler;
        this.$state = state;
        this.$liveRowBusy$delegate = liveRowBusy;
        this.$focusArea$delegate = focusArea;
        this.$tileIndex$delegate = tileIndex;
        this.$tileCount = tileCount;
        this.$rowToggle$delegate = rowToggle;
        this.$liveRowMode$delegate = liveRowMode;
        this.$liveIndex$delegate = liveIndex;
        this.$premiumPrefs = premiumPrefs;
        this.$context = context;
        this.$liveRowItems$delegate = liveRowItems;
        this.$recentIndex$delegate = recentIndex;
        this.$topBarIndex$delegate = topBarIndex;
        this.$speechRecognizer = speechRecognizer;
        this.$permissionLauncher = permissionLauncher;
        this.$voiceError$delegate = voiceError;
        this.$voiceListening$delegate = voiceListening;
        this.$recognizerIntent = recognizerIntent;
        this.$searchText$delegate = searchText;
        this.$scope = scope;
        this.$channels = channels;
        this.$keyLocked$delegate = keyLocked;
        this.$speechJob$delegate = speechJob;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        // Compose hands over its own KeyEvent wrapper; the native Android event is what the helper
        // calls and getUnicodeChar read.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        MutableState keyLocked = this.$keyLocked$delegate;
        if (!((Boolean) keyLocked.getValue()).booleanValue()) {
            boolean matches = j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.g);
            LongPressTracker longPressTracker = this.$longClickHandler;
            List channels = this.$channels;
            MutableState speechJob = this.$speechJob$delegate;
            MutableState liveRowBusy = this.$liveRowBusy$delegate;
            MutableState rowToggle = this.$rowToggle$delegate;
            MutableState focusArea = this.$focusArea$delegate;
            MutableIntState liveIndex = this.$liveIndex$delegate;
            HomeScreenArgs homeScreenArgs = this.$state;
            MutableIntState tileIndex = this.$tileIndex$delegate;
            int tileCount = this.$tileCount;
            MutableState liveRowMode = this.$liveRowMode$delegate;
            // First branch: key g, i or l with event type 1. The speech job is cancelled and
            // cleared before any other check, so a voice search task started from the tile branch
            // stops whenever this branch runs.
            if ((matches || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.i) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.l)) && f5.l_2.j0(j0.c_2.F(keyEvent), 1)) {
                Job job = (Job) speechJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                speechJob.setValue(null);
                // A busy live row swallows this event and only clears the flag, so the next such
                // event gets normal handling.
                if (((Boolean) liveRowBusy.getValue()).booleanValue()) {
                    liveRowBusy.setValue(Boolean.FALSE);
                    return Boolean.TRUE;
                }
                // Only the first tile has long-press behaviour; with any other focus or tile this
                // branch falls through to the final FALSE.
                if (focusArea.getValue() == FocusArea.TILES && tileIndex.getIntValue() == 0) {
                    // onRelease gets the current uptime, and the ordinal of its result picks the
                    // outcome: 1 opens the first tile; 2 moves focus into the live row at the
                    // entry for the current mode (0 for MOST_WATCHED, 1 otherwise); any other
                    // ordinal leaves the event unhandled.
                    int ordinal = longPressTracker.onRelease(SystemClock.uptimeMillis()).ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return Boolean.FALSE;
                        }
                        CatalogItem.setRowFocused(rowToggle, true);
                        CatalogItem.setLiveIndex(liveRowMode.getValue() == StorageStatus.MOST_WATCHED ? 0 : 1, liveIndex);
                        return Boolean.TRUE;
                    }
                    CatalogItem.openTile(channels, homeScreenArgs, tileCount, tileIndex.getIntValue());
                    return Boolean.TRUE;
                }
            } else if (f5.l_2.j0(j0.c_2.F(keyEvent), 2)) {
                CoroutineScope coroutineScope = this.$scope;
                if (CatalogItem.isRowFocused(rowToggle)) {
                    long keyCode = j0.c_2.z(keyEvent);
                    // Confirming on the live row acts by liveIndex: 2 calls onOpenMulti, 3 calls
                    // onOpenSettings, and 0 or 1 choose MOST_WATCHED or RECENT. Every choice
                    // clears the row focus and marks the row busy.
                    if (j0.a_2.b(keyCode, j0.a_2.g) || j0.a_2.b(keyCode, j0.a_2.i) || j0.a_2.b(keyCode, j0.a_2.l)) {
                        if (!((Boolean) liveRowBusy.getValue()).booleanValue()) {
                            if (liveIndex.getIntValue() == 2) {
                                rowToggle.setValue(Boolean.FALSE);
                                liveRowBusy.setValue(Boolean.TRUE);
                                homeScreenArgs.onOpenMulti.invoke();
                            } else if (liveIndex.getIntValue() == 3) {
                                rowToggle.setValue(Boolean.FALSE);
                                liveRowBusy.setValue(Boolean.TRUE);
                                homeScreenArgs.onOpenSettings.invoke();
                            } else {
                                // Example: liveIndex 1 gives RECENT and rewrites the index to 1.
                                // It saves RECENT's key under "home_live_row_mode", and apply()
                                // does this without blocking the key event. It then hands a
                                // SeriesOrganizer with the context, mode, items and recent index
                                // to N4.C_2.t in the screen scope.
                                StorageStatus storageStatus = liveIndex.getIntValue() == 0 ? StorageStatus.MOST_WATCHED : StorageStatus.RECENT;
                                liveRowMode.setValue(storageStatus);
                                CatalogItem.setLiveIndex(storageStatus == StorageStatus.MOST_WATCHED ? 0 : 1, liveIndex);
                                this.$premiumPrefs.edit().putString("home_live_row_mode", storageStatus.key).apply();
                                rowToggle.setValue(Boolean.FALSE);
                                liveRowBusy.setValue(Boolean.TRUE);
                                Context context = this.$context;
                                MutableState liveRowItems = this.$liveRowItems$delegate;
                                MutableIntState recentIndex = this.$recentIndex$delegate;
                                N4.C_2.t(coroutineScope, null, 0, new SeriesOrganizer(context, liveRowMode, liveRowItems, recentIndex, null), 3);
                            }
                            return Boolean.TRUE;
                        }
                    } else if (j0.a_2.b(keyCode, j0.a_2.b)) {
                        CatalogItem.setFlag(liveRowBusy, true);
                        rowToggle.setValue(Boolean.FALSE);
                        return Boolean.TRUE;
                    }
                    if (j0.a_2.b(keyCode, j0.a_2.c)) {
                        // Keys c and d step liveIndex with wrap-around over 0..3: from 0, c gives
                        // 3; from 3, d gives 0.
                        CatalogItem.setLiveIndex(liveIndex.getIntValue() > 0 ? liveIndex.getIntValue() - 1 : 3, liveIndex);
                        return Boolean.TRUE;
                    }
                    if (j0.a_2.b(keyCode, j0.a_2.d)) {
                        CatalogItem.setLiveIndex(liveIndex.getIntValue() >= 3 ? 0 : liveIndex.getIntValue() + 1, liveIndex);
                        return Boolean.TRUE;
                    }
                    // Every other key is consumed too, so no key reaches the focus-area handlers
                    // below while the row is focused.
                    return Boolean.TRUE;
                }
                // Ordinal 0 drives the top bar, 1 the tile row and 2 the live recents list; any
                // other ordinal throws.
                int focusOrdinal = ((FocusArea) focusArea.getValue()).ordinal();
                MutableIntState topBarIndex = this.$topBarIndex$delegate;
                if (focusOrdinal != 0) {
                    MutableState liveRowItems = this.$liveRowItems$delegate;
                    MutableIntState recentIndex = this.$recentIndex$delegate;
                    if (focusOrdinal != 1) {
                        if (focusOrdinal != 2) {
                            throw new I2.c_2(0, 0);
                        }
                        long keyCode = j0.c_2.z(keyEvent);
                        // Keys e and f move through the recents with wrap-around, using r4.n_2.x
                        // of the list as the upper end. With an upper end of 4, e at 0 gives 4 and
                        // f at 4 gives 0. An empty list changes nothing but still consumes the
                        // key.
                        if (j0.a_2.b(keyCode, j0.a_2.e)) {
                            if (!((List) liveRowItems.getValue()).isEmpty()) {
                                CatalogItem.setRecentIndex(recentIndex.getIntValue() <= 0 ? r4.n_2.x((List) liveRowItems.getValue()) : recentIndex.getIntValue() - 1, recentIndex);
                            }
                        } else if (j0.a_2.b(keyCode, j0.a_2.f)) {
                            if (!((List) liveRowItems.getValue()).isEmpty()) {
                                CatalogItem.setRecentIndex(recentIndex.getIntValue() >= r4.n_2.x((List) liveRowItems.getValue()) ? 0 : recentIndex.getIntValue() + 1, recentIndex);
                            }
                        } else if (j0.a_2.b(keyCode, j0.a_2.c)) {
                            // Key c returns focus to the tile row without touching tileIndex.
                            focusArea.setValue(FocusArea.TILES);
                        } else {
                            // Only g, i and l remain here; any other key is left unhandled.
                            if (!j0.a_2.b(keyCode, j0.a_2.g) && !j0.a_2.b(keyCode, j0.a_2.i) && !j0.a_2.b(keyCode, j0.a_2.l)) {
                                return Boolean.FALSE;
                            }
                            List items = (List) liveRowItems.getValue();
                            // The entry comes from r4.m_2.V with recentIndex; a null entry, or
                            // isHomeReady being false, skips onOpenLiveChannel, yet the key is
                            // still consumed.
                            PremiumRecentChannel channel = (PremiumRecentChannel) r4.m_2.V(recentIndex.getIntValue(), items);
                            if (channel != null && CatalogItem.isHomeReady(homeScreenArgs)) {
                                homeScreenArgs.onOpenLiveChannel.invoke(channel.id);
                            }
                        }
                        return Boolean.TRUE;
                    }
                    long keyCode = j0.c_2.z(keyEvent);
                    // In the tile row, e and f clamp instead of wrapping: the floor is 0 and the
                    // upper end is r4.n_2.x(channels). With an upper end of 4, index 2 goes to 3
                    // and index 4 stays at 4.
                    if (j0.a_2.b(keyCode, j0.a_2.e)) {
                        int previous = tileIndex.getIntValue() - 1;
                        if (previous < 0) {
                            previous = 0;
                        }
                        tileIndex.setIntValue(previous);
                        return Boolean.TRUE;
                    }
                    if (j0.a_2.b(keyCode, j0.a_2.f)) {
                        int next = tileIndex.getIntValue() + 1;
                        int lastIndex = r4.n_2.x(channels);
                        if (next <= lastIndex) {
                            lastIndex = next;
                        }
                        tileIndex.setIntValue(lastIndex);
                        return Boolean.TRUE;
                    }
                    // Key c moves to the top bar and always lands on its first entry.
                    if (j0.a_2.b(keyCode, j0.a_2.c)) {
                        focusArea.setValue(FocusArea.TOP_BAR);
                        CatalogItem.setIndexState(0, topBarIndex);
                        return Boolean.TRUE;
                    }
                    if (j0.a_2.b(keyCode, j0.a_2.d)) {
                        // Key d enters live recents only from the first tile and only when there
                        // are items. The recent index passes through b_2.H with 0 and r4.n_2.x of
                        // the items before it is stored. Otherwise the key is consumed with no
                        // change.
                        if (tileIndex.getIntValue() == 0 && !((List) liveRowItems.getValue()).isEmpty()) {
                            focusArea.setValue(FocusArea.LIVE_RECENTS);
                            CatalogItem.setRecentIndex(android.support.v4.media.session.b_2.H(recentIndex.getIntValue(), 0, r4.n_2.x((List) liveRowItems.getValue())), recentIndex);
                        }
                        return Boolean.TRUE;
                    }
                    if (j0.a_2.b(keyCode, j0.a_2.g) || j0.a_2.b(keyCode, j0.a_2.i) || j0.a_2.b(keyCode, j0.a_2.l)) {
                        // On the first tile, confirming starts long-press tracking instead of
                        // opening. When start returns true, any earlier speech job is cancelled
                        // and the new job from N4.C_2.t with a VoiceSearchTask is stored, so the
                        // onRelease branch can cancel it. Other tiles open at once.
                        if (tileIndex.getIntValue() == 0) {
                            if (longPressTracker.start(SystemClock.uptimeMillis())) {
                                Job job = (Job) speechJob.getValue();
                                if (job != null) {
                                    job.cancel(null);
                                }
                                speechJob.setValue(N4.C_2.t(coroutineScope, null, 0, new VoiceSearchTask(longPressTracker, focusArea, tileIndex, rowToggle, liveRowMode, liveIndex, liveRowBusy, null), 3));
                            }
                        } else {
                            CatalogItem.openTile(channels, homeScreenArgs, tileCount, tileIndex.getIntValue());
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                long keyCode = j0.c_2.z(keyEvent);
                // Top bar: e lowers the index with a floor of 0, and f raises it up to 2 for
                // premium users and 3 for others. A premium user on entry 2 gets 3, which is
                // pulled back to 2.
                if (j0.a_2.b(keyCode, j0.a_2.e)) {
                    int previous = topBarIndex.getIntValue() - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    CatalogItem.setIndexState(previous, topBarIndex);
                    return Boolean.TRUE;
                }
                if (j0.a_2.b(keyCode, j0.a_2.f)) {
                    int next = topBarIndex.getIntValue() + 1;
                    // Premium users have no entry at index 3
                    if (next > (homeScreenArgs.isPremiumUser ? 2 : 3)) {
                        next = homeScreenArgs.isPremiumUser ? 2 : 3;
                    }
                    CatalogItem.setIndexState(next, topBarIndex);
                    return Boolean.TRUE;
                }
                // Key d returns focus to the tile row, leaving tileIndex as it was.
                if (j0.a_2.b(keyCode, j0.a_2.d)) {
                    focusArea.setValue(FocusArea.TILES);
                    return Boolean.TRUE;
                }
                if (j0.a_2.b(keyCode, j0.a_2.g) || j0.a_2.b(keyCode, j0.a_2.i) || j0.a_2.b(keyCode, j0.a_2.l)) {
                    // Confirming acts on the selected entry: 0 sets keyLocked, after which this
                    // handler ignores every event while the lock stays TRUE; 1 starts voice
                    // search; 2 opens settings; 3 calls onGetPremium for non-premium users only.
                    int selected = topBarIndex.getIntValue();
                    if (selected != 0) {
                        if (selected == 1) {
                            CatalogItem.startVoiceSearch(this.$speechRecognizer, this.$context, this.$permissionLauncher, this.$voiceError$delegate, this.$voiceListening$delegate, this.$recognizerIntent);
                        } else if (selected != 2) {
                            if (selected == 3 && !homeScreenArgs.isPremiumUser) {
                                homeScreenArgs.onGetPremium.invoke();
                            }
                        } else {
                            homeScreenArgs.onOpenSettings.invoke();
                        }
                    } else {
                        keyLocked.setValue(Boolean.TRUE);
                    }
                    return Boolean.TRUE;
                }
                // Entries other than 0 take no further keys.
                if (topBarIndex.getIntValue() != 0) {
                    return Boolean.FALSE;
                }
                // Typing edits the search text while the first top bar entry is focused
                MutableState searchText = this.$searchText$delegate;
                // Key j edits the text: an empty text is left alone but the key is still consumed;
                // otherwise the text is replaced by M4.k_2.l0 of it.
                if (j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.j)) {
                    if (((String) searchText.getValue()).length() <= 0) {
                        return Boolean.TRUE;
                    }
                    searchText.setValue(M4.k_2.l0((String) searchText.getValue()));
                    return Boolean.TRUE;
                }
                // Any other key is typed as its unicode character, and a value of 0 means the
                // event carries none. Both that case and control characters are left unhandled.
                // For example, 'a' typed onto "ab" gives "aba".
                int unicodeChar = keyEvent.getUnicodeChar();
                if (unicodeChar != 0 && unicodeChar != 0) {
                    char c = (char) unicodeChar;
                    if (Character.isISOControl(c)) {
                        return Boolean.FALSE;
                    }
                    searchText.setValue(((String) searchText.getValue()) + c);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
