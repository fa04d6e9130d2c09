/*
 * Packs many unrelated no-argument UI callbacks into one class. Each instance captures two
 * objects, first and second, plus a classId, and invoke() casts the two captures to the types that
 * classId expects and runs the matching body. Most branches either hand a captured value to a
 * captured callback or write into Compose state, then return Unit. Case 1 returns Boolean.TRUE,
 * case 4 a boxed offset and case 16 a Pair of list indices. Whoever creates an instance must pair
 * each classId with captures of the right types, because a mismatch only shows up as a
 * ClassCastException when invoke() runs.
 */
package app.ui;

import activity.LauncherHandle;
import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.b_2;
import android.widget.Toast;
import catalog.CatalogEntry;
import app.theme.AnalyticsContext;
import collections.CollectionUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import core.Outcome;
import core.UnitValue;
import coroutines.Launcher;
import kotlinx.coroutines.CoroutineScope;
import entries.ListEntry;
import errors.UnexpectedBranchException;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.FocusNode;
import focus.FocusProps;
import androidx.compose.ui.focus.FocusRequester;
import functions.NoArgFunction;
import kotlin.jvm.functions.Function1;
import geometry.Point;
import handles.SelectionMath;
import geometry.Offsets;
import input.FieldValue;
import input.ImeActionCode;
import input.ImeSettings;
import internal.Checks;
import internal.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.layout.LayoutCoordinates;
import lazylist.ListState;
import lazylist.VisibleItem;
import listeners.Listener;
import listeners.ListenerOwner;
import models.ContentWrapper;
import notify.NotificationHelper;
import options.Choice;
import options.Controller;
import picker.PickResult;
import app.player.SubtitleMode;
import app.player.CaptionStyle;
import kotlin.ranges.IntRange;
import results.Failures;
import screens.Dimensions;
import screens.RowHolder;
import screens.RowModel;
import selection.HandleSwitchMap;
import selection.SelectionManager;
import tasks.SyncJob;
import textmodel.StyledText;
import textmodel.TextLayout;
import textmodel.TextSpan;
import themes.ThemeChoice;
import tracking.ListenerRegistry;
import unit.PixelSize;
import app.update.UpdateRelease;
import app.update.UpdateRepository;
import app.update.UpdateState;
import viewmodel.ContentItem;
import viewmodel.IndexedOption;
import app.sync.MainViewModel;
import viewmodel.SyncModel;
import viewmodel.ViewMode;

import java.io.File;
import java.util.List;

// Runs one of several small callbacks, chosen by classId.
public final class DispatchLambda extends LambdaBase implements NoArgFunction {
    /**
     * Chooses the branch invoke() runs; it is set at construction and never changed.
     */
    public final int classId;
    /**
     * Untyped capture whose real type depends on classId, for example a MutableState in cases 0, 3
     * and 9, or the argument passed on in the forwarding cases.
     */
    public final Object second;
    /**
     * Untyped capture, usually the receiver or callback of a branch; its cast also depends on
     * classId.
     */
    public final Object first;

    /**
     * Shortcut for the file-picker branch: fixes classId at 9, with state as the error-message
     * state and launcher as the picker handle.
     */
    public DispatchLambda(MutableState state, LauncherHandle launcher) {
        super(0);
        classId = 9;
        second = state;
        first = launcher;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            // Writes newValue only if its selection differs from the stored one, or if the
            // selection matches but the composition does not. When both match, the state is left
            // untouched and no state change is recorded. Only these two fields are compared.
            case 0:
                {
                    FieldValue newValue = (FieldValue) this.first;
                    long selection = newValue.selection;
                    MutableState state = (MutableState) second;
                    if (TextSpan.same(selection, ((FieldValue) state.getValue()).selection)) {
                        TextSpan composition = ((FieldValue) state.getValue()).composition;
                        if (!Checks.same(newValue.composition, composition)) {
                            state.setValue(newValue);
                        }
                    } else {
                        state.setValue(newValue);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Wraps the raw imeAction int in ImeActionCode before calling the field's
                    // callback. This branch returns Boolean.TRUE whatever the callback does.
                    ImeActionCallback callback = ((LegacyTextFieldState) this.first).onImeActionPerformed;
                    int imeAction = ((ImeSettings) second).imeAction;
                    callback.invoke(new ImeActionCode(imeAction));
                    return Boolean.TRUE;
                }
            case 2:
                {
                    kotlinx.coroutines.flow.MutableStateFlow pending = UpdateState.pending;
                    Context context = (Context) this.first;
                    // Both captures are checked before any side effect runs.
                    Checks.paramNotNull("context", context);
                    UpdateRelease release = (UpdateRelease) second;
                    Checks.paramNotNull("release", release);
                    // Dismisses the release in the repository first, then clears the shared
                    // pending flow so observers see no pending update, then cancels the
                    // notification posted with a null tag and id 4051.
                    new UpdateRepository(context).dismiss(release);
                    UpdateState.pending.setValue(null);
                    new NotificationHelper(context).notificationManager.cancel(null, 4051);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    // Resets the flag state to false before finishing; with a null activity only
                    // the flag is reset.
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) second).setValue(hidden);
                    Activity activity = (Activity) this.first;
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Packed pixel size. Only its high 32 bits are used below, halved to give the
                    // allowed distance between the drag point and the line.
                    long size = ((PixelSize) ((MutableState) second).getValue()).packedValue;
                    SelectionManager manager = (SelectionManager) this.first;
                    Checks.paramNotNull("manager", manager);
                    // Point at the dragged handle, clamped to its line; unspecified otherwise.
                    long result;
                    compute: {
                        // Empty text skips all the work and yields Point.UNSPECIFIED.
                        if (manager.currentValue().annotatedString.text.length() != 0) {
                            Handle handle = (Handle) manager.draggingHandle.getValue();
                            int mapping;
                            // No dragged handle gives mapping -1, which also falls through to
                            // UNSPECIFIED.
                            if (handle == null) {
                                mapping = -1;
                            } else {
                                mapping = HandleSwitchMap.$SwitchMap$app$ui$Handle[handle.ordinal()];
                            }
                            if (mapping != -1) {
                                long packed;
                                // Mappings 1 and 2 read the offset from the selection's high 32
                                // bits, and mapping 3 from the low 32 bits. Any other mapping
                                // throws UnexpectedBranchException.
                                if (mapping != 1 && mapping != 2) {
                                    if (mapping != 3) {
                                        throw new UnexpectedBranchException(0, 0);
                                    }
                                    long selection = manager.currentValue().selection;
                                    int marker = TextSpan.marker;
                                    packed = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.currentValue().selection;
                                    int marker = TextSpan.marker;
                                    packed = selection >> 32;
                                }
                                int offset = (int) packed;
                                // Converts the offset into the transformed text, since the clamp
                                // and layout lookups that follow work on the delegate's visible
                                // text.
                                int transformedOffset = manager.offsetMapping.toTransformed(offset);
                                LegacyTextFieldState fieldState = manager.state;
                                // Any null in this chain (field state, layout, delegate, text,
                                // coordinates, drag position) drops to the final UNSPECIFIED
                                // assignment.
                                if (fieldState != null) {
                                    TextLayoutProxy layoutProxy = fieldState.layoutResult();
                                    if (layoutProxy != null) {
                                        TextLayout layout = layoutProxy.value;
                                        if (layout != null) {
                                            LegacyTextFieldState fieldState2 = manager.state;
                                            if (fieldState2 != null) {
                                                TextDelegate delegate = fieldState2.textDelegate;
                                                if (delegate != null) {
                                                    StyledText visibleText = delegate.text;
                                                    if (visibleText != null) {
                                                        // Clamps to the last valid character index; for
                                                        // example, a transformed offset of 7 with a visible
                                                        // length of 5 becomes 4.
                                                        int clampedOffset = b_2.I(transformedOffset,
                                                                new kotlin.ranges.IntRange(0, visibleText.length() - 1));
                                                        long boxCenter = layout.boundingBoxAt(clampedOffset).center();
                                                        LegacyTextFieldState fieldState3 = manager.state;
                                                        if (fieldState3 != null) {
                                                            LayoutCoordinates rootCoordinates = fieldState3.layoutCoordinates;
                                                            if (rootCoordinates != null) {
                                                                TextLayoutProxy layoutProxy2 = fieldState3.layoutResult();
                                                                if (layoutProxy2 != null) {
                                                                    LayoutCoordinates innerCoordinates = layoutProxy2.innerCoordinates;
                                                                    if (innerCoordinates != null) {
                                                                        Object dragPosition = manager.dragPosition.getValue();
                                                                        if (dragPosition != null) {
                                                                            // Converts the drag position between the root and
                                                                            // inner coordinates so its x can be compared with
                                                                            // layout positions. The return path swaps the same
                                                                            // two coordinate arguments to convert back.
                                                                            float dragX = Point.xOf(SelectionMath.localPositionOf(innerCoordinates, rootCoordinates, geometry.Offset.unbox(dragPosition)));
                                                                            int line = layout.lineOf(clampedOffset);
                                                                            int lineStart = layout.lineStart(line);
                                                                            int lineEnd = layout.lineEnd(line, true);
                                                                            boolean crossed;
                                                                            // crossed is true when the selection's high half
                                                                            // exceeds its low half; for example, packed halves 8
                                                                            // and 3 give true. It is passed to both
                                                                            // horizontal-position lookups.
                                                                            if ((int) (manager.currentValue().selection >> 32)
                                                                                    > (int) (manager.currentValue().selection & 0xffffffffL)) {
                                                                                crossed = true;
                                                                            } else {
                                                                                crossed = false;
                                                                            }
                                                                            // The line's start and end x positions can come out
                                                                            // in either order, so min and max form the clamp
                                                                            // bounds.
                                                                            float startX = SelectionMath.horizontalPosition(layout, lineStart, true, crossed);
                                                                            float endX = SelectionMath.horizontalPosition(layout, lineEnd, false, crossed);
                                                                            float clampedX = b_2.G(dragX,
                                                                                    Math.min(startX, endX), Math.max(startX, endX));
                                                                            // Accepts the clamped x only if the drag lies within
                                                                            // half the high size value. For example, a high
                                                                            // value of 41 gives 20 by integer division, so a
                                                                            // drag 15 px past the line end snaps to the end,
                                                                            // while one 25 px past returns UNSPECIFIED.
                                                                            if (!(Math.abs(dragX - clampedX) > (int) (size >> 32) / 2)) {
                                                                                // The result combines the clamped x with the y of
                                                                                // the character's bounding-box center, converted
                                                                                // back to root coordinates.
                                                                                result = SelectionMath.localPositionOf(rootCoordinates, innerCoordinates, Offsets.pack(clampedX, Point.yOf(boxCenter)));
                                                                                break compute;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        result = Point.UNSPECIFIED;
                    }
                    // The packed long is boxed through geometry.Offset because invoke() must
                    // return an Object.
                    return geometry.Offset.box(result);
                }
            case 5:
                {
                    // Starts the sync job in the captured coroutine scope and returns at once,
                    // without waiting for it.
                    SyncJob job = new SyncJob((SyncModel) second, null);
                    Launcher.launch((kotlinx.coroutines.CoroutineScope) this.first, null, 0, job, 3);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    PickResult picked = (PickResult) this.first;
                    // A null pick is ignored, and only the first non-null pick is kept; once the
                    // state holds a result, later picks do not overwrite it.
                    if (picked != null) {
                        MutableState state = (MutableState) second;
                        if ((PickResult) state.getValue() == null) {
                            state.setValue(picked);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                // Runs the captured callback only when a pick result exists.
                if ((PickResult) this.first != null) {
                    ((NoArgFunction) second).invoke();
                }
                return UnitValue.INSTANCE;
            case 8:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((CatalogEntry) second);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    kotlin.Unit unit = UnitValue.INSTANCE;
                    MutableState message = (MutableState) second;
                    // Clears any earlier error before trying again, so a stale message does not
                    // outlive a successful launch.
                    message.setValue(null);
                    LauncherHandle launcher = (LauncherHandle) this.first;
                    Object outcome;
                    try {
                        launcher.launchPicker(new String[]{"*/*"});
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = Failures.failure(error);
                    }
                    // Only a failure sets the message; the branch returns Unit either way.
                    if (Outcome.errorOf(outcome) != null) {
                        message.setValue("The system file browser is unavailable on this device.");
                    }
                    return unit;
                }
            case 10:
                {
                    File file = ((app.backup.drive.LocalPlaylistRoot) this.first).file;
                    ((MutableState) second).setValue(file);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    ListenerRegistry registry = ((ListenerOwner) this.first).registry;
                    Listener listener = (Listener) second;
                    // getClass() throws NullPointerException here if registry is null, before any
                    // locking.
                    registry.getClass();
                    Checks.paramNotNull("listener", listener);
                    synchronized (registry.lock) {
                        // Stops listening only when this call actually removed the listener and
                        // left the collection empty. Removing an absent or already-removed
                        // listener never stops it.
                        if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                            registry.stopListening();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    ((Controller) this.first).onSelect.invoke((Choice) second);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((ListEntry) second);
                    return UnitValue.INSTANCE;
                }
            case 14:
                ((MainViewModel) this.first).refresh();
                // The refresh is requested before the toast is shown; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText((Context) second, "Playlist updated. Refresh started.", 0).show();
                return UnitValue.INSTANCE;
            case 15:
                {
                    FocusProps props = ((FocusNode) second).fetchProperties();
                    ((ObjectRef) this.first).element = props;
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    // Builds a Pair of indices: the visible range when the current index lies
                    // inside it, otherwise the current index twice.
                    List visible = ((ListState) this.first).layoutInfo().visibleItems();
                    VisibleItem firstItem = (VisibleItem) CollectionUtils.firstOrNull(visible);
                    MutableIntState current = (MutableIntState) second;
                    // An empty visible list falls back to the current index for both ends.
                    int firstIndex;
                    if (firstItem != null) {
                        firstIndex = firstItem.index;
                    } else {
                        firstIndex = current.getIntValue();
                    }
                    VisibleItem lastItem = (VisibleItem) CollectionUtils.lastOrNull(visible);
                    int lastIndex;
                    if (lastItem != null) {
                        lastIndex = lastItem.index;
                    } else {
                        lastIndex = current.getIntValue();
                    }
                    int currentIndex = current.getIntValue();
                    kotlin.Pair range;
                    // For example, visible items 3..8 with current index 5 give (3, 8), and
                    // current index 10 gives (10, 10).
                    if (firstIndex <= currentIndex && currentIndex <= lastIndex) {
                        Integer from = firstIndex;
                        Integer to = lastIndex;
                        range = new kotlin.Pair(from, to);
                    } else {
                        Integer from = current.getIntValue();
                        Integer to = current.getIntValue();
                        range = new kotlin.Pair(from, to);
                    }
                    return range;
                }
            case 17:
                ((MutableState) second).setValue((ViewMode) this.first);
                return UnitValue.INSTANCE;
            case 18:
                {
                    ContentItem item = ((ContentWrapper) second).item;
                    ((kotlin.jvm.functions.Function1) this.first).invoke(item);
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((ContentItem) second);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    // Passes the option's boxed Integer value, not the option itself.
                    Integer value = ((IndexedOption) second).value;
                    ((kotlin.jvm.functions.Function1) this.first).invoke(value);
                    return UnitValue.INSTANCE;
                }
            case 21:
                ((LauncherHandle) this.first).launch((String) second);
                return UnitValue.INSTANCE;
            case 22:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((AnalyticsContext) second);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    float spacing = Dimensions.spacing;
                    // Passes the state's int value as it is at call time.
                    Integer value = ((MutableIntState) second).getIntValue();
                    ((kotlin.jvm.functions.Function1) this.first).invoke(value);
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    float spacing = Dimensions.spacing;
                    ((MutableIntState) second).setIntValue(0);
                    ((kotlin.jvm.functions.Function0) this.first).invoke();
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    ((NoArgFunction) this.first).invoke();
                    FocusRequester target = (FocusRequester) second;
                    try {
                        target.requestFocus();
                    } catch (Throwable error) {
                        Failures.failure(error);
                    }
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    // Forwards the holder's model rather than the holder itself.
                    RowModel model = ((RowHolder) second).model;
                    ((kotlin.jvm.functions.Function1) this.first).invoke(model);
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((app.playback.AutoBackDelay) second);
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((CaptionStyle) second);
                    return UnitValue.INSTANCE;
                }
            // Any classId not listed above, including negatives, is treated as a SubtitleMode
            // callback.
            default:
                {
                    ((kotlin.jvm.functions.Function1) this.first).invoke((SubtitleMode) second);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * General constructor; its argument order is first, classId, second, unlike the field order.
     */
    public DispatchLambda(Object first, int classId, Object second) {
        super(0);
        this.classId = classId;
        this.first = first;
        this.second = second;
    }
}
