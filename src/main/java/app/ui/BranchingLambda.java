/*
 * A single-argument callback whose behaviour is picked by an index fixed at construction, with up
 * to five captured values read as different types in each branch. Branches 1, 3, 6, 7 and 8 set
 * something up inside a DisposableEffect and return an object for its disposal. Other branches
 * draw a text cursor, fill lazy lists, react to toggles, activity results and key presses, or
 * build navigation back stacks and screen transitions. The creator must pass captured values whose
 * types match the chosen index, because each branch casts them without checking.
 */
package app.ui;

import app.epg2.ChannelGuideKt;
import app.epg2.DvrSetupState;
import app.epg2.LifecycleObserverRemover;
import app.epg2.RecognizerUnavailable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.SpeechRecognizer;
import android.support.v4.media.session.CursorUtil;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import activityresult.ActivityResult;
import activityresult.RandomRequestCode;
import activityresult.ResultCallback;
import activityresult.ResultDelegate;
import androidx.compose.animation.core.Animatable;
import app.backup.drive.BrowseListItems;
import app.dvr.DvrAndEpgUtils;
import app.epg.channel.ChannelSourceType;
import app.home.RecognizerCloser;
import app.home.VoiceRecognitionListener;
import app.ondemand.PlayerLifecycleObserver;
import app.playback.SeasonItemsContentLambda;
import app.playback.LazyListLambda;
import app.player.ui.PlayerStateListener;
import app.sync.GuideViewModel;
import app.theme.HomeScreenArgs;
import app.theme.ThemePalette;
import app.ui2.ListContent;
import androidx.compose.ui.graphics.Brush;
import callbacks.LambdaHolder;
import androidx.core.os.BundleCompat;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Result.Failure;
import core.ResultHelper;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import geometry.SizeUtil;
import helpers.UiHelpers;
import keys.KeyCode;
import keys.SluiceUtils;
import launcher.ActivityHolder;
import androidx.compose.foundation.lazy.LazyListScope;
import listdsl.LazyItems;
import Collections2.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import popup.HostView;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import preconditions.Intrinsics;
import preconditions.LambdaImpl;
import activity.ResultRegistry;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import stroke.StrokeCap;
import androidx.compose.ui.text.input.OffsetMapping;
import text.Range;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import transitionutil.TransitionUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class BranchingLambda extends LambdaImpl implements Function1 {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * Selects the branch in invoke; indexes 0 to 12 each have their own case, and any other value
     * falls through to the navigation transition branch.
     */
    public final int switchIndex;

    /**
     * Passes arity 1 to the base lambda type; the int argument is stored as the branch index and
     * the five objects are kept unchanged for invoke.
     */
    public BranchingLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.switchIndex = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
        this.captured5 = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        Uri data;
        Intent intent;
        Unit unit = Unit.INSTANCE;
        // The captured values are aliased out of order (obj6 is captured1, obj4 is captured2, obj3
        // is captured3, obj2 is captured4, obj5 is captured5), so each case's casts refer to these
        // local names, not the field order.
        Object obj2 = this.captured4;
        Object obj3 = this.captured3;
        Object obj4 = this.captured2;
        Object obj5 = this.captured5;
        Object obj6 = this.captured1;
        switch (this.switchIndex) {
            case 0:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter("$this$drawWithContent", (Object) drawScope);
                drawScope.drawContent();
                // The animated value is clamped to 0..1 and then used as the line's alpha, so a
                // fully faded cursor skips all layout and drawing work below.
                float fCoerceInFloat = CursorUtil.coerceInFloat(((Number) ((Animatable) obj6).getValue()).floatValue(), 0.0f, 1.0f);
                if (fCoerceInFloat != 0.0f) {
                    long j = ((Range) obj3).selection;
                    // The selection is a packed long whose upper 32 bits hold the start offset;
                    // that offset is then mapped through the visual transformation so the cursor
                    // matches the displayed text.
                    int offset = ((OffsetMapping) obj4).originalToTransformed((int) (j >> 32));
                    LayoutHolder layoutHolder = ((TextFieldState) obj2).getLayout();
                    TextLayoutResult textLayout;
                    Rect boundingBox;
                    // With no text layout yet, a zero rectangle at the origin is used, so the
                    // cursor is drawn at the top-left with zero height instead of failing.
                    if (layoutHolder != null && (textLayout = layoutHolder.layout) != null) {
                        boundingBox = textLayout.getCursorRect(offset);
                    } else {
                        boundingBox = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float fPx = d0.DrawScopes.toPx(drawScope, UiDefaults.defaultElevation);
                    // Half the stroke width is added to the left edge so the line is not split
                    // across the glyph boundary. For example, a 2px stroke at left 99 in a
                    // 100px-wide area gives 100, which is capped to 99.
                    float f2 = fPx / 2;
                    // Keep the cursor line inside the drawing bounds
                    float cursorX = CursorUtil.coerceAtMostFloat(boundingBox.getLeft() + f2, SizeUtil.width(d0.DrawScopes.size(drawScope)) - f2);
                    long jPackOffset = UiHelpers.offsetOf(cursorX, boundingBox.getTop());
                    long jPackOffset2 = UiHelpers.offsetOf(cursorX, boundingBox.getBottom());
                    int defaultCap = StrokeCap.defaultCap;
                    d0.DrawScopes.drawLine(drawScope, (Brush) obj5, jPackOffset, jPackOffset2, fPx, 0, null, fCoerceInFloat, null, 3);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (Object) ((DisposableEffectScope) obj));
                HostView hostView = (HostView) obj6;
                // The host view is added to the window manager before attach is called, so attach
                // runs on a view already in a window; the returned task carries the host view for
                // the effect's disposal.
                hostView.windowManager.addView(hostView, hostView.layoutParams);
                hostView.attach((Function0) obj4, (PopupProperties) obj3, (String) obj2, (LayoutDirection) obj5);
                return new SeekTask(2, hostView);
            case 2:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", (Object) ((LazyListScope) obj));
                LazyListScope lazyListScope = (LazyListScope) obj;
                List list2 = (List) obj6;
                // An empty list gets one placeholder item built from the theme palette; the items
                // call below still runs, but with size 0 it adds nothing.
                if (list2.isEmpty()) {
                    ThemePalette themePalette = (ThemePalette) obj4;
                    BrowseListItems browseListItems = new BrowseListItems(themePalette, 0);
                    LazyItems.item(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1097995742, true, browseListItems), 3);
                }
                // Items are added by count, with the two MultiLambda instances giving per-index
                // key and content type from the same list, and ListContent rendering each row.
                int size = list2.size();
                MultiLambda itemType = new MultiLambda(6, list2);
                MultiLambda itemType2 = new MultiLambda(7, list2);
                MutableState mutableState2 = (MutableState) obj5;
                List list3 = (List) obj3;
                Function1 function12 = (Function1) obj2;
                ListContent listContent = new ListContent(list2, list3, function12, mutableState2, 1);
                lazyListScope.items(size, itemType, itemType2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, listContent));
                break;
            case 3:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (Object) ((DisposableEffectScope) obj));
                MutableState mutableState3 = (MutableState) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                Context context2 = (Context) obj2;
                ExoPlayer exoPlayer = (ExoPlayer) obj6;
                // The listener writes into the captured states; the returned CleanupTask holds the
                // same player and listener so the effect's disposal can refer to the exact
                // instance that was added.
                PlayerStateListener playerStateListener = new PlayerStateListener(mutableState3, mutableState4, context2, exoPlayer, (MutableState) obj5);
                ((ExoPlayer) exoPlayer).addListener(playerStateListener);
                return new CleanupTask(exoPlayer, 4, playerStateListener);
            case 4:
                // The toggle value is stored first, then the saved channel source for the captured
                // identifiers decides the published source type.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                float f3 = ChannelGuideKt.defaultValue;
                ((MutableState) obj2).setValue(Boolean.valueOf(zBooleanValue));
                Context context3 = (Context) obj6;
                Context applicationContext2 = context3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", (Object) applicationContext2);
                String str = (String) obj4;
                ChannelSourceType sourceType = DvrAndEpgUtils.getChannelSourceType(applicationContext2, str, (String) obj3);
                ChannelSourceType channelSourceType = ChannelSourceType.Custom;
                // A stored Custom order with the toggle off is switched to Provider and saved.
                // With no stored type, the toggle picks Custom when on and Provider when off. Any
                // other stored type is kept as is, for example Provider with the toggle on.
                if (sourceType == channelSourceType && !zBooleanValue) {
                    Context applicationContext3 = context3.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", (Object) applicationContext3);
                    sourceType = ChannelSourceType.Provider;
                    DvrAndEpgUtils.saveChannelOrder(applicationContext3, str, (String) obj3, sourceType);
                } else if (sourceType == null) {
                    sourceType = zBooleanValue ? channelSourceType : ChannelSourceType.Provider;
                }
                ((MutableState) obj5).setValue(sourceType);
                break;
            case 5:
                Intrinsics.checkNotNullParameter("result", (Object) ((ActivityResult) obj));
                // Both the storage-only flag and the pending DVR setup are read and then cleared
                // before the result is handled, so a later result cannot act on stale values.
                boolean z2 = ((Boolean) ((MutableState) obj6).getValue()).booleanValue();
                ((MutableState) obj6).setValue(Boolean.FALSE);
                DvrSetupState dvrSetupState = (DvrSetupState) ((MutableState) obj4).getValue();
                ((MutableState) obj4).setValue(null);
                // A URI is taken only when the result code is -1 (the platform's OK code) and data
                // is present; cancelled or empty results leave it null.
                if (((ActivityResult) obj).resultCode != -1 || (intent = ((ActivityResult) obj).data) == null) {
                    data = null;
                } else {
                    data = intent.getData();
                }
                MutableState mutableState5 = (MutableState) obj3;
                Context context4 = (Context) obj2;
                // With the storage-only flag set, automatic USB selection is turned off and the
                // picked tree URI is saved; the status text then shows the storage label, or an
                // error message if either call threw.
                if (z2) {
                    if (data == null) {
                        mutableState5.setValue("External storage not selected");
                    } else {
                        Object outcome;
                        try {
                            Context applicationContext4 = context4.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", (Object) applicationContext4);
                            DvrAndEpgUtils.setAutoUsbEnabled(applicationContext4, false);
                            Context applicationContext5 = context4.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", (Object) applicationContext5);
                            DvrAndEpgUtils.saveExternalTreeUri(applicationContext5, data);
                            outcome = unit;
                        } catch (Throwable th) {
                            // Any throwable from the two saves is wrapped as a failure value, so
                            // the status updates below run instead of the exception escaping the
                            // callback.
                            outcome = SluiceUtils.toFailure(th);
                        }
                        if (!(outcome instanceof kotlin.Result.Failure)) {
                            Context applicationContext6 = context4.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", (Object) applicationContext6);
                            mutableState5.setValue("DVR storage: ".concat(DvrAndEpgUtils.getStorageLabel(applicationContext6)));
                        }
                        if (ResultHelper.exceptionOrNull(outcome) != null) {
                            mutableState5.setValue("Unable to save DVR storage");
                        }
                    }
                } else if (dvrSetupState != null) {
                    MutableState mutableState6 = (MutableState) obj5;
                    if (data == null) {
                        mutableState5.setValue("External storage not selected");
                    } else {
                        Object outcome2;
                        try {
                            // Unlike the storage-only branch, this one passes the captured context
                            // directly and also saves the profile held by the pending setup.
                            DvrAndEpgUtils.saveExternalTreeUri(context4, data);
                            DvrAndEpgUtils.setRecordingProfile(context4, dvrSetupState.profile);
                            outcome2 = unit;
                        } catch (Throwable th2) {
                            outcome2 = SluiceUtils.toFailure(th2);
                        }
                        if (!(outcome2 instanceof kotlin.Result.Failure)) {
                            mutableState5.setValue("DVR setup saved");
                            mutableState6.setValue(null);
                        }
                        // On success the setup state is cleared and the branch ends early. A
                        // missing URI or a failed save falls through to restore the pending setup
                        // below, so the user's choices are not lost.
                        if (ResultHelper.exceptionOrNull(outcome2) == null) {
                            break;
                        } else {
                            mutableState5.setValue("Unable to save DVR setup");
                        }
                    }
                    mutableState6.setValue(dvrSetupState);
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (Object) ((DisposableEffectScope) obj));
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) obj6;
                // A null recognizer gets no listener and returns a RecognizerUnavailable object,
                // so the effect still receives a disposal result.
                if (speechRecognizer != null) {
                    speechRecognizer.setRecognitionListener(new VoiceRecognitionListener((MutableState) obj4, (MutableState) obj3, (HomeScreenArgs) obj2, (MutableState) obj5));
                    return new RecognizerCloser((DisposableEffectScope) obj, speechRecognizer, 0);
                }
                return new RecognizerUnavailable(1);
            case 7:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (Object) ((DisposableEffectScope) obj));
                // The observer ties the player and view model to the lifecycle; the returned
                // remover is given the same owner and observer instance that were registered.
                PlayerLifecycleObserver playerLifecycleObserver = new PlayerLifecycleObserver((ExoPlayer) obj4, (GuideViewModel) obj3, (J.U_2) obj2, (J.U_2) obj5);
                ((LifecycleOwner) obj6).getLifecycle().addObserver(playerLifecycleObserver);
                return new LifecycleObserverRemover((LifecycleOwner) obj6, playerLifecycleObserver, 2);
            case 8:
                // Registers an activity-result launcher under the given key and attaches it to the
                // holder, then returns a task wrapping that holder for the effect's disposal; the
                // argument passed to invoke is not read.
                State animatedStateAsState4 = (State) obj5;
                LambdaHolder lambdaHolder = new LambdaHolder(7, animatedStateAsState4);
                ResultRegistry resultRegistry = (ResultRegistry) obj4;
                String str2 = (String) obj3;
                Intrinsics.checkNotNullParameter("key", (Object) str2);
                SluiceUtils sluiceUtils = (SluiceUtils) obj2;
                Intrinsics.checkNotNullParameter("contract", (Object) sluiceUtils);
                LinkedHashMap linkedHashMap = resultRegistry.keyToRc;
                // A request code is assigned only once per key. An existing mapping is reused, and
                // both maps are updated together so they stay inverse to each other.
                if ((Integer) linkedHashMap.get(str2) == null) {
                    RandomRequestCode randomRequestCode = RandomRequestCode.INSTANCE;
                    Sequence sequence = kotlin.sequences.SequencesKt.generateSequence(randomRequestCode);
                    // The random code sequence is wrapped so it can be iterated only once; the
                    // loop below draws codes until one is not yet in rcToKey.
                    Iterator it = ((kotlin.sequences.ConstrainedOnceSequence) (!(sequence instanceof kotlin.sequences.ConstrainedOnceSequence) ? new kotlin.sequences.ConstrainedOnceSequence(sequence) : sequence)).iterator();
                    // Pick the first generated request code not already registered
                    Object next2 = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next3 = it.next();
                        int iIntValue = ((Number) next3).intValue();
                        Map map = resultRegistry.rcToKey;
                        if (!map.containsKey(Integer.valueOf(iIntValue))) {
                            next2 = next3;
                            break;
                        }
                    }
                    // The loop exits with null only if the sequence ends before an unused code
                    // appears; that case throws, mirroring the standard first-matching-element
                    // behaviour.
                    if (next2 == null) {
                        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                    }
                    int iIntValue2 = ((Number) next2).intValue();
                    Map map2 = resultRegistry.rcToKey;
                    map2.put(Integer.valueOf(iIntValue2), str2);
                    linkedHashMap.put(str2, Integer.valueOf(iIntValue2));
                }
                // The callback is stored before pending results are checked, so results that
                // arrived earlier for this key are delivered at once through the current state
                // value.
                resultRegistry.keyToCallback.put(str2, new ResultDelegate(lambdaHolder, sluiceUtils));
                LinkedHashMap linkedHashMap2 = resultRegistry.parsedPendingResults;
                State callbackState = (State) lambdaHolder.state;
                // Already-parsed pending results are delivered and removed first; a raw
                // ActivityResult kept in the bundle is then parsed with the contract and also
                // delivered, so both sources can fire for one key.
                if (linkedHashMap2.containsKey(str2)) {
                    Object obj9 = linkedHashMap2.get(str2);
                    linkedHashMap2.remove(str2);
                    ((Function1) callbackState.getValue()).invoke(obj9);
                }
                Bundle bundle = resultRegistry.pendingResults;
                Object pending;
                // From API 34 the typed BundleCompat lookup is used; older versions read the
                // parcelable and keep it only if it is an ActivityResult.
                if (Build.VERSION.SDK_INT >= 34) {
                    pending = BundleCompat.getParcelable(bundle, str2, ActivityResult.class);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str2);
                    pending = ActivityResult.class.isInstance(parcelable) ? parcelable : null;
                }
                ActivityResult activityResult = (ActivityResult) pending;
                if (activityResult != null) {
                    bundle.remove(str2);
                    int resultCode = activityResult.resultCode;
                    Object objX = sluiceUtils.parseResult(activityResult.data, resultCode);
                    ((Function1) callbackState.getValue()).invoke(objX);
                }
                ResultCallback resultCallback2 = new ResultCallback(resultRegistry, str2, sluiceUtils);
                ActivityHolder activityHolder = (ActivityHolder) obj6;
                activityHolder.callback = resultCallback2;
                return new SeekTask(4, activityHolder);
            case 9:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                Context context6 = (Context) obj6;
                MutableState mutableState7 = (MutableState) obj4;
                MutableState mutableState8 = (MutableState) obj3;
                // True starts listening with the captured intent and sets the listening flag; if
                // that throws, the flag is reset and an error string from resources is shown.
                // False shows a different string and clears the flag.
                if (zBooleanValue2) {
                    Object outcome3;
                    try {
                        SpeechRecognizer speechRecognizer2 = (SpeechRecognizer) obj2;
                        // A null recognizer skips startListening, yet the flag is still set to
                        // true because no exception is raised.
                        if (speechRecognizer2 != null) {
                            speechRecognizer2.startListening((Intent) obj5);
                        }
                        UiHelpers.setBoolean(mutableState8, true);
                        outcome3 = unit;
                    } catch (Throwable th3) {
                        outcome3 = SluiceUtils.toFailure(th3);
                    }
                    if (ResultHelper.exceptionOrNull(outcome3) != null) {
                        UiHelpers.setBoolean(mutableState8, false);
                        mutableState7.setValue(context6.getString(2131689778));
                    }
                } else {
                    mutableState7.setValue(context6.getString(2131689757));
                    UiHelpers.setBoolean(mutableState8, false);
                }
                break;
            case 10:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", (Object) ((LazyListScope) obj));
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                List list4 = (List) obj6;
                int size2 = list4.size();
                LazyListLambda lazyListLambda = new LazyListLambda(2, list4);
                LazyListLambda lazyListLambda2 = new LazyListLambda(3, list4);
                SeasonItemsContentLambda itemsSelectLambda = new SeasonItemsContentLambda(list4, (Integer) obj4, (Function1) obj3, list4, (FocusRequester) obj2, (FocusRequester) obj5);
                lazyListScope2.items(size2, lazyListLambda, lazyListLambda2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemsSelectLambda));
                break;
            case 11:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Boolean bool;
                // Only events that pass the type check with argument 2 are handled; any other
                // event returns false so it stays unconsumed.
                if (!KeyEvents.hasType(keyEvent, "event", keyEvent, 2)) {
                    bool = Boolean.FALSE;
                } else {
                    long keyCodeValue = SluiceUtils.getKeyCodeValue(keyEvent);
                    if (!KeyCode.matches(keyCodeValue, KeyCode.keyOk) && !KeyCode.matches(keyCodeValue, KeyCode.keyOkAlt) && !KeyCode.matches(keyCodeValue, KeyCode.keyDirection)) {
                        // The back key calls the optional callback and reports the event as
                        // consumed only when a callback exists.
                        if (KeyCode.matches(keyCodeValue, KeyCode.keyBack)) {
                            Function0 function0 = (Function0) obj6;
                            if (function0 != null) {
                                function0.invoke();
                            }
                            return Boolean.valueOf(function0 != null);
                        }
                        return Boolean.FALSE;
                    } else {
                        // OK and direction keys publish the captured string and raise the flag
                        // only once the stored time in milliseconds has been reached; before that
                        // the key is still consumed, returning true without acting.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        long jLongValue = ((Number) ((MutableState) obj3).getValue()).longValue();
                        if (jCurrentTimeMillis >= jLongValue) {
                            ((MutableState) obj2).setValue((String) obj4);
                            ((MutableState) obj5).setValue(Boolean.TRUE);
                        }
                    }
                    bool = Boolean.TRUE;
                }
                return bool;
            case 12:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter("entry", (Object) navBackStackEntry);
                ((kotlin.jvm.internal.Ref.BooleanRef) obj6).element = true;
                List list5 = (List) obj4;
                // Entries from the shared cursor up to and including this entry are passed as its
                // back stack, then the cursor moves past it. For example, cursor 0 and index 2
                // give entries 0 to 2 and cursor 3; the next entry at index 4 gives entries 3 and
                // 4.
                int iIndexOf = list5.indexOf(navBackStackEntry);
                List list;
                if (iIndexOf != -1) {
                    kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) obj3;
                    int i3 = counter.element;
                    list = list5.subList(i3, iIndexOf + 1);
                    counter.element = iIndexOf + 1;
                } else {
                    // An entry not found in the list gets an empty back stack, and the cursor is
                    // left unchanged.
                    list = EmptyList.INSTANCE;
                }
                NavDestination navDestination = navBackStackEntry.getDestination();
                NavBackStack.addEntryToBackStack((NavHostController) obj2, navDestination, (Bundle) obj5, navBackStackEntry, list);
                break;
            default:
                AnimatedContentTransitionScope itemPair = (AnimatedContentTransitionScope) obj;
                // Transitions are built only when the starting entry is in the current visible
                // list; otherwise no enter or exit animation is used.
                if (((List) ((State) obj5).getValue()).contains(itemPair.getInitialState())) {
                    NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) itemPair.getInitialState();
                    Map map3 = (Map) obj6;
                    // Each entry id maps to a stacking value in the shared map. An unknown
                    // starting entry is recorded as 0, and the target gets the start value minus 1
                    // on a pop or plus 1 otherwise, for example 2 becomes 3 on a push. Going to
                    // the same id keeps the same value.
                    Float f4 = (Float) map3.get(navBackStackEntry2.getId());
                    float fFloatValue = f4 != null ? f4.floatValue() : 0.0f;
                    if (f4 == null) {
                        map3.put(((NavBackStackEntry) itemPair.getInitialState()).getId(), Float.valueOf(0.0f));
                    }
                    if (!Intrinsics.areEqual(((NavBackStackEntry) itemPair.getTargetState()).getId(), ((NavBackStackEntry) itemPair.getInitialState()).getId())) {
                        if (((Boolean) ((ComposeNavigator) obj4).isPop$navigation_compose_release().getValue()).booleanValue()) {
                            fFloatValue -= 1.0f;
                        } else {
                            fFloatValue += 1.0f;
                        }
                    }
                    f = fFloatValue;
                    map3.put(((NavBackStackEntry) itemPair.getTargetState()).getId(), Float.valueOf(f));
                    // The captured enter and exit factories are called with the same transition
                    // scope and combined with the computed stacking value.
                    EnterTransition leftItem = (EnterTransition) ((Function1) obj3).invoke(itemPair);
                    ExitTransition rightItem = (ExitTransition) ((Function1) obj2).invoke(itemPair);
                    return TransitionUtils.contentTransform(leftItem, rightItem, f);
                }
                return TransitionUtils.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
        }
        return unit;
    }
}
