/*
 * Runs one of twenty-five unrelated one-argument callbacks, chosen by the integer variant passed
 * at construction: text-field value and edit handling, drawing a text field's selection and text,
 * several key-event handlers for menus, buttons and a media player, disposable effects that
 * register and unregister listeners, layout placement blocks, a scroll step and a scroll-to-index
 * request. The constructors only store the variant and three captured objects in the fields first,
 * second and third. invoke then casts those fields to whatever the selected case expects. A
 * variant paired with the wrong kinds of captured objects fails with a ClassCastException only
 * when invoke runs, not at construction.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import menus.MenuActions;
import menus.MenuEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import store.Option;
import store.Settings;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared body of several one-argument lambdas. {@link #variant} selects the lambda that runs;
 * the three captured values are interpreted according to it.
 */
public final class MultiCaseLambda extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke; values 0 through 23 each have their own case, and any other
     * value, including negatives, runs the default scroll-to-index branch.
     */
    public final int variant;
    /**
     * The three captured values are final and untyped; their meaning and required type change with
     * variant, so a caller must pass them in the slots the chosen case reads.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixed to variant 13, the menu key handler, which reads second as the menu state, third as
     * the expanded flag and first as the state that receives the chosen option.
     */
    public MultiCaseLambda(MutableState menuState, MutableState expandedState, MutableState selectedOption) {
        super(1);
        this.variant = 13;
        this.second = menuState;
        this.third = expandedState;
        this.first = selectedOption;
    }

    /**
     * Each case casts the argument to its own expected type and returns either core.Unit.INSTANCE,
     * a Boolean telling the key dispatcher whether the event was consumed, a view, or a disposal
     * object for a DisposableEffect.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            // Text field value change: second holds the full value state, third holds the last
            // plain text seen and first is the text-only change callback.
            case 0: {
                textinput.EditValue it = (textinput.EditValue) o;
                Preconditions.Checks.checkParam("newTextFieldValueState", it);
                ((MutableState) this.second).setValue(it);
                MutableState lastStyled = (MutableState) this.third;
                String lastText = (String) lastStyled.getValue();
                text.StyledText annotated = it.text;
                // Comparing against the stored text rather than the whole value means moving only
                // the cursor or selection updates state without calling the callback; for example
                // "ab" with the caret moved from 1 to 2 leaves changed false.
                boolean changed = !Preconditions.Checks.areEqual(lastText, annotated.value);
                String newText = annotated.value;
                // The stored text is refreshed before the callback runs, so a callback that
                // triggers this lambda again with the same text will not fire a second time.
                lastStyled.setValue(newText);
                if (changed) {
                    ((kotlin.jvm.functions.Function1) this.first).invoke(newText);
                }
                return core.Unit.INSTANCE;
            }
            // Draws a text field's selection highlight and then its text behind the content; first
            // is the editor state, second the current value and third the mapping from original to
            // transformed text indices.
            case 1: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                Preconditions.Checks.checkParam("$this$drawBehind", drawBehind);
                EditorState editorState = (EditorState) this.first;
                LayoutResultHolder layoutHolder = editorState.getLayoutResult();
                // When no layout result exists yet nothing is drawn at all, not even the text, so
                // drawing depends on layout having completed first.
                if (layoutHolder != null) {
                    graphics.DrawCanvas canvas = new graphics.DrawCanvas(drawBehind.getDrawContext().getCanvas());
                    Preconditions.Checks.checkParam("canvas", canvas);
                    textinput.EditValue value = (textinput.EditValue) this.second;
                    Preconditions.Checks.checkParam("value", value);
                    textinput.IndexMapping visualText = (textinput.IndexMapping) this.third;
                    Preconditions.Checks.checkParam("offsetMapping", visualText);
                    text.LayoutResult textLayoutResult = layoutHolder.value;
                    Preconditions.Checks.checkParam("textLayoutResult", textLayoutResult);
                    paint.PaintHandle selectionPaint = editorState.selectionPaint;
                    Preconditions.Checks.checkParam("selectionPaint", selectionPaint);
                    // The selection is a packed range; a collapsed range, such as a bare caret,
                    // skips the highlight path entirely and goes straight to drawing text.
                    long selection = value.selection;
                    boolean collapsed = text.SelectionRange.isCollapsed(selection);
                    text.ParagraphGroup multiParagraph = textLayoutResult.paragraphs;
                    if (!collapsed) {
                        // Selection bounds are in original text indices, but the layout holds the
                        // transformed text, so both ends pass through the offset mapping before
                        // being used, ordered by min and max so a backward selection still gives
                        // start <= end.
                        int start = visualText.toTransformed(text.SelectionRange.min(selection));
                        int end = visualText.toTransformed(text.SelectionRange.max(selection));
                        if (start != end) {
                            layoutdata.IntrinsicsHolder intrinsics = multiParagraph.intrinsics;
                            // Guards against a mapping that returns indices outside the laid-out
                            // text; for a 10-character text, a mapped range of 4..12 throws here
                            // with both bounds and the length in the message.
                            if (start < 0 || start > end || end > ((text.StyledText) intrinsics.annotatedText).value.length()) {
                                String message = Strings.rangeMessage(start, end, "Start(", ") or End(", ") is out of range [0..")
                                        .append(((text.StyledText) intrinsics.annotatedText).value.length()).append("), or start > end!")
                                        .toString().toString();
                                throw new IllegalArgumentException(message);
                            }
                            graphics.PathWrapper selectionPath;
                            if (start != end) {
                                ArrayList paragraphInfos = multiParagraph.paragraphInfos;
                                // The walk begins at the paragraph holding start rather than at
                                // paragraph zero, so paragraphs before the selection are never
                                // visited.
                                int index = search.ParagraphSearch.findParagraphByIndex(start, paragraphInfos);
                                selectionPath = graphics.Paths.create();
                                int size = paragraphInfos.size();
                                for (; index < size; index++) {
                                    text.ParagraphEntry entry = (text.ParagraphEntry) paragraphInfos.get(index);
                                    int startIndex = entry.startIndex;
                                    // Paragraphs are in text order, so the first paragraph whose
                                    // start is at or past end ends the loop; with end 20 and
                                    // paragraphs starting at 0, 12 and 25, only the first two are
                                    // visited.
                                    if (startIndex >= end) {
                                        break;
                                    }
                                    // Paragraphs with equal start and end indices contain no
                                    // characters and are skipped.
                                    if (startIndex != entry.endIndex) {
                                        // Global indices are converted to paragraph-local ones
                                        // before the range check below, which compares them with
                                        // that paragraph's own character sequence length.
                                        int localStart = entry.toLocalIndex(start);
                                        int localEnd = entry.toLocalIndex(end);
                                        paragraphs.LaidOutParagraph paragraph = entry.paragraph;
                                        CharSequence charSequence = (CharSequence) paragraph.charSequence;
                                        if (localStart < 0 || localStart > localEnd || localEnd > charSequence.length()) {
                                            String message = Strings.rangeMessage(localStart, localEnd, "Start(", ") or End(",
                                                    ") is out of Range(0..").append(charSequence.length())
                                                    .append("), or start > end!").toString();
                                            throw new AssertionError(message);
                                        }
                                        Path path = new Path();
                                        textlayout.LineLayout lineLayout = (textlayout.LineLayout) paragraph.layout;
                                        lineLayout.layout.getSelectionPath(localStart, localEnd, path);
                                        // The platform layout's path does not include the line
                                        // layout's top padding, so the path is shifted down by it;
                                        // an empty path is left untouched.
                                        int topPadding = lineLayout.topPadding;
                                        if (topPadding != 0 && !path.isEmpty()) {
                                            path.offset(0.0F, topPadding);
                                        }
                                        new RectF();
                                        Matrix matrix = new Matrix();
                                        // Each paragraph's path is moved down by that paragraph's
                                        // top within the whole text, so the combined selection
                                        // path lines up across stacked paragraphs before being
                                        // added at a zero offset.
                                        long offset = util.Helpers.packOffset(0.0F, entry.top);
                                        matrix.reset();
                                        matrix.setTranslate(geometry.PackedOffset.getX(offset), geometry.PackedOffset.getY(offset));
                                        path.transform(matrix);
                                        long zero = geometry.PackedOffset.ZERO;
                                        float dx = geometry.PackedOffset.getX(zero);
                                        float dy = geometry.PackedOffset.getY(zero);
                                        selectionPath.path.addPath(path, dx, dy);
                                    }
                                }
                            } else {
                                selectionPath = graphics.Paths.create();
                            }
                            // The combined path for all covered paragraphs is drawn in one call
                            // with the editor's selection paint, under the text painted below.
                            canvas.drawPath(selectionPath, selectionPaint);
                        }
                    }
                    // The packed layout size keeps the width in the upper 32 bits and the height
                    // in the lower 32; for example a 100 by 40 box packs as (100 << 32) | 40.
                    long layoutSize = textLayoutResult.size;
                    // Content counts as overflowing when the paragraphs are wider or taller than
                    // the layout box or the maximum line count was exceeded.
                    boolean overflowing = (int) (layoutSize >> 32) < multiParagraph.width || multiParagraph.exceededMaxLines
                            || (int) (layoutSize & 0xffffffffL) < multiParagraph.height;
                    text.LayoutInput layoutInput = textLayoutResult.input;
                    // Clipping applies only when content overflows and the overflow mode is not
                    // mode 3; in that mode, overflowing text draws outside the box.
                    boolean clip = overflowing && !overflow.Overflows.isEqual(layoutInput.overflowMode, 3);
                    if (clip) {
                        androidx.compose.ui.geometry.Rect bounds = keys.EventUtils.rectOf(geometry.PackedOffset.ZERO,
                                sizes.SizePacking.pack((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL)));
                        // The canvas state is saved before clipping so the clip can be removed
                        // again after drawing the text.
                        canvas.save();
                        canvas.clipRect(bounds, 1);
                    }
                    text.SpanAttributes spanStyle = layoutInput.style.spanStyle;
                    styles.Decoration decoration = spanStyle.decoration;
                    // Missing decoration, shadow and draw style on the span style fall back to
                    // their NONE or fill defaults, so the paint calls below always receive
                    // non-null values.
                    if (decoration == null) {
                        decoration = styles.Decoration.NONE;
                    }
                    graphics.ShadowSpec shadowValue = spanStyle.shadow;
                    graphics.ShadowSpec shadow = shadowValue == null ? graphics.ShadowSpec.NONE : shadowValue;
                    androidx.compose.ui.graphics.drawscope.DrawStyle styleValue = spanStyle.drawStyle;
                    if (styleValue == null) {
                        styleValue = drawing.FillStyle.INSTANCE;
                    }
                    androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle = styleValue;
                    styles.ForegroundStyle foreground = spanStyle.foreground;
                    try {
                        androidx.compose.ui.graphics.Brush brush = foreground.getBrush();
                        styles.UnspecifiedForeground unspecified = styles.UnspecifiedForeground.INSTANCE;
                        // A brush foreground is painted with its own alpha, or with alpha 1 when
                        // the foreground is the unspecified singleton; otherwise a solid color is
                        // used, which is the unspecified color for the unspecified singleton.
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0F;
                            text.ParagraphGroup.paintWithBrush(textLayoutResult.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
                        } else {
                            long color = foreground != unspecified ? foreground.getColor() : graphics.ColorValue.UNSPECIFIED;
                            text.ParagraphGroup.paintWithColor(textLayoutResult.paragraphs, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        // Restoring in finally keeps the canvas save and restore balanced even
                        // when painting the text throws.
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return core.Unit.INSTANCE;
            }
            // Applies a batch of edit commands from the input system: second is the edit
            // processor, first the value-change callback, and third a reference cell holding the
            // current input session.
            case 2: {
                List it2 = (List) o;
                Preconditions.Checks.checkParam("it", it2);
                // The session is read from the reference cell at call time, so a session assigned
                // after this lambda was built is still seen; a null session skips the update.
                textinput.InputSession inputSession = (textinput.InputSession) ((kotlin.jvm.internal.Ref.ObjectRef) this.third).element;
                editing.CommandProcessor editProcessor = (editing.CommandProcessor) this.second;
                Preconditions.Checks.checkParam("editProcessor", editProcessor);
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) this.first;
                Preconditions.Checks.checkParam("onValueChange", onValueChange);
                textinput.EditValue newValue = editProcessor.applyEditCommands(it2);
                if (inputSession != null) {
                    // The input session is updated with the new value before the value-change
                    // callback runs.
                    inputSession.updateState(null, newValue);
                }
                onValueChange.invoke(newValue);
                return core.Unit.INSTANCE;
            }
            // Key handler with three actions: confirm keys run first, left runs second and right
            // runs third.
            case 3: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Boolean handled;
                // Events that fail the type check against type 2 are reported as unhandled.
                if (!Strings.hasType(event, "event", event, 2)) {
                    handled = Boolean.FALSE;
                } else {
                    long key = keys.EventUtils.keyOf(event);
                    boolean result = true;
                    kotlin.jvm.functions.Function0 action;
                    // Enter, numeric keypad Enter and D-pad center all call first without a null
                    // check, so first must be present for this variant.
                    if (keys.KeyCodes.same(key, keys.KeyCodes.ENTER) || keys.KeyCodes.same(key, keys.KeyCodes.NUMPAD_ENTER)
                            || keys.KeyCodes.same(key, keys.KeyCodes.DPAD_CENTER)) {
                        action = (kotlin.jvm.functions.Function0) this.first;
                        action.invoke();
                    } else if (keys.KeyCodes.same(key, keys.KeyCodes.DPAD_LEFT)) {
                        action = (kotlin.jvm.functions.Function0) this.second;
                        if (action != null) {
                            action.invoke();
                        }
                    } else if (!keys.KeyCodes.same(key, keys.KeyCodes.DPAD_RIGHT)) {
                        result = false;
                    } else {
                        action = (kotlin.jvm.functions.Function0) this.third;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    handled = result;
                }
                return handled;
            }
            // Cleanup when an element could not be delivered: first is the element, second the
            // queue whose undelivered-element handler is used and third the select instance
            // supplying the coroutine context.
            case 4: {
                Throwable cause = (Throwable) o;
                symbols.Marker noElement = channels.ChannelConstants.SENTINEL;
                Object element = this.first;
                // The sentinel marks "no element"; only a real element is handed to the
                // undelivered handler.
                if (element != noElement) {
                    kotlin.jvm.functions.Function1 onUndelivered = ((channels.BufferedQueue) this.second).onUndelivered;
                    kotlin.coroutines.CoroutineContext context = ((selects.SelectImpl) (selects.SelectScope) this.third).context;
                    kotlinx.coroutines.internal.UndeliveredElementException failure = undelivered.Undelivered.callCatching(onUndelivered, element, null);
                    // A failure from the undelivered handler is returned rather than thrown and is
                    // routed to the coroutine context's exception handling instead of propagating
                    // out of this callback.
                    if (failure != null) {
                        jobs.CoroutineUtils.handleException(failure, context);
                    }
                }
                return core.Unit.INSTANCE;
            }
            // Click-on-key handler: a confirm key's down event arms the press flag in first and
            // its up event fires third, but only if armed and second is non-null.
            case 5: {
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Preconditions.Checks.checkParam("event", event2);
                Boolean handled;
                // Keys other than Enter, numeric keypad Enter and D-pad center are reported as
                // unhandled.
                if (!keys.KeyCodes.same(keys.EventUtils.keyOf(event2), keys.KeyCodes.ENTER)
                        && !keys.KeyCodes.same(keys.EventUtils.keyOf(event2), keys.KeyCodes.NUMPAD_ENTER)
                        && !keys.KeyCodes.same(keys.EventUtils.keyOf(event2), keys.KeyCodes.DPAD_CENTER)) {
                    handled = Boolean.FALSE;
                } else {
                    int type = keys.EventUtils.typeOf(event2);
                    boolean isDown = util.Helpers.typeEquals(type, 2);
                    presses.PressFlag pressFlag = (presses.PressFlag) this.first;
                    if (isDown) {
                        // Only the initial down event, with a repeat count of zero, arms the flag,
                        // so holding the key does not re-arm it; the click fires once on release.
                        if (event2.getRepeatCount() <= 0) {
                            pressFlag.enabled = true;
                        }
                    } else if (util.Helpers.typeEquals(type, 1)) {
                        boolean wasPressed = pressFlag.enabled;
                        // The flag is cleared on release before the action runs, so a second up
                        // event without a new down event does nothing; for example down, up, up
                        // gives one click.
                        pressFlag.enabled = false;
                        if (wasPressed && (presses.ClickTarget) this.second != null) {
                            ((kotlin.jvm.functions.Function0) this.third).invoke();
                        }
                    }
                    // Every event for a confirm key is consumed, including event types other than
                    // 1 and 2, which change nothing.
                    handled = Boolean.TRUE;
                }
                return handled;
            }
            // LiveData-to-state bridge for a DisposableEffect: the observer created here writes
            // into the state in second; the LiveData is first and the lifecycle owner is third.
            case 6: {
                DisposableEffectScope disposableEffect = (DisposableEffectScope) o;
                MutableState state = (MutableState) this.second;
                observers.StateObserver observer = new observers.StateObserver(state);
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) this.first;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.third;
                // Registration is skipped for an owner that is already destroyed, but a disposal
                // object is still returned so the effect always has something to dispose.
                if (owner.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    liveData.observe(owner, observer);
                }
                // The disposal object receives the same LiveData and the exact observer instance
                // created above.
                return new DisposeCallback(liveData, 3, observer);
            }
            // Grid content builder: one item per element of the list in second, with key and
            // content-type lambdas derived from the same list.
            case 7: {
                androidx.compose.foundation.lazy.grid.LazyGridScope lazyVerticalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
                Preconditions.Checks.checkParam("$this$LazyVerticalGrid", lazyVerticalGrid);
                List list = (List) this.second;
                int size = list.size();
                ListLambda itemKey = new ListLambda(8, list);
                ListLambda itemType = new ListLambda(9, list);
                kotlin.jvm.functions.Function1 primaryAction = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function1 secondaryAction = (kotlin.jvm.functions.Function1) this.third;
                // Each item's content gets the list plus the two callbacks from first and third,
                // so items look up their own element by index.
                tiles.ItemContent content = new tiles.ItemContent(list, primaryAction, secondaryAction, 0);
                lazyVerticalGrid.items(size, itemKey, null, itemType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(699646206, true, content));
                return core.Unit.INSTANCE;
            }
            // Key handler for the media player: first is the player, second a counter state that
            // is bumped after each handled player key and third the back action.
            case 8: {
                KeyEvent it3 = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Preconditions.Checks.checkParam("event", it3);
                Boolean handled;
                // Only KeyEvent.ACTION_DOWN, action 0, is handled; up events return false.
                if (it3.getAction() != 0) {
                    handled = Boolean.FALSE;
                } else {
                    int keyCode = it3.getKeyCode();
                    boolean consumed = true;
                    // Key code 4, KeyEvent.KEYCODE_BACK, calls the back action and counts as
                    // consumed without touching the counter.
                    if (keyCode != 4) {
                        ExoPlayer exoPlayer = (ExoPlayer) this.first;
                        MutableState refreshCount = (MutableState) this.second;
                        switch (keyCode) {
                            // D-pad up (19) and down (20) seek a fixed step forward or backward
                            // only on the first event of a press, yet repeats still bump the
                            // counter.
                            case 19:
                                if (it3.getRepeatCount() == 0) {
                                    util.Helpers.seekBy(exoPlayer, seekcalc.SeekSteps.compute(app.epg.SeekDirection.FORWARD, 0, true, null, 8).amount);
                                }
                                refreshCount.setValue(util.Helpers.intValue(refreshCount) + 1);
                                break;
                            case 20:
                                if (it3.getRepeatCount() == 0) {
                                    util.Helpers.seekBy(exoPlayer, seekcalc.SeekSteps.compute(app.epg.SeekDirection.BACKWARD, 0, true, null, 8).amount);
                                }
                                refreshCount.setValue(util.Helpers.intValue(refreshCount) + 1);
                                break;
                            case 21:
                                // D-pad left (21) and right (22) seek on every repeat, with a step
                                // computed from the repeat count and how long the key has been
                                // held, from event time minus down time.
                                util.Helpers.seekBy(exoPlayer,
                                        seekcalc.SeekSteps.compute(app.epg.SeekDirection.BACKWARD, it3.getRepeatCount(), false,
                                        it3.getEventTime() - it3.getDownTime(), 4).amount);
                                refreshCount.setValue(util.Helpers.intValue(refreshCount) + 1);
                                break;
                            case 22:
                                util.Helpers.seekBy(exoPlayer,
                                        seekcalc.SeekSteps.compute(app.epg.SeekDirection.FORWARD, it3.getRepeatCount(), false,
                                        it3.getEventTime() - it3.getDownTime(), 4).amount);
                                refreshCount.setValue(util.Helpers.intValue(refreshCount) + 1);
                                break;
                            case 23:
                            // D-pad center (23), Enter (66) and numeric keypad Enter (160) toggle
                            // between play and pause based on the player's current playing state.
                            case 66:
                            case 160: {
                                androidx.media3.common.BasePlayer basePlayer = (androidx.media3.common.BasePlayer) exoPlayer;
                                if (basePlayer.isPlaying()) {
                                    basePlayer.pause();
                                } else {
                                    basePlayer.play();
                                }
                                refreshCount.setValue(util.Helpers.intValue(refreshCount) + 1);
                                break;
                            }
                            default:
                                // Unlisted key codes are reported as unconsumed so other handlers
                                // can take them.
                                consumed = false;
                                break;
                        }
                    } else {
                        ((kotlin.jvm.functions.Function0) this.third).invoke();
                    }
                    handled = consumed;
                }
                return handled;
            }
            // Same undelivered-element cleanup as variant 4, without the sentinel check: first is
            // the handler, second the element and third the coroutine context for failures.
            case 9: {
                Throwable cause = (Throwable) o;
                kotlinx.coroutines.internal.UndeliveredElementException failure = undelivered.Undelivered.callCatching((kotlin.jvm.functions.Function1) this.first, this.second, null);
                if (failure != null) {
                    jobs.CoroutineUtils.handleException(failure, (kotlin.coroutines.CoroutineContext) this.third);
                }
                return core.Unit.INSTANCE;
            }
            // Registers a saveable registry under a key for the lifetime of a DisposableEffect:
            // first is the holder, second the key and third the registry.
            case 10: {
                DisposableEffectScope disposableEffect2 = (DisposableEffectScope) o;
                saving.SaveableHolder holder = (saving.SaveableHolder) this.first;
                Map registries = holder.registries;
                Object key = this.second;
                // Keys must be unique among live registrations; if two entries use key "a", the
                // second throws here while the first is still registered.
                if (registries.containsKey(key)) {
                    throw new IllegalArgumentException(("Key " + key + " was used multiple times ").toString());
                }
                // Saved state for the key is removed once it is being registered, so it is not
                // kept alongside the live registry.
                holder.savedStates.remove(key);
                Map registryMap = holder.registries;
                saving.RegistryHolder registry = (saving.RegistryHolder) this.third;
                registryMap.put(key, registry);
                // The returned disposal object gets the registry, the holder and the key.
                return new effects.DisposeEffect(registry, holder, key, 2);
            }
            // Dispatches a navigation event by subtype: primary events go to first, secondary to
            // second and tertiary to third, each only when that listener is non-null.
            case 11: {
                navevents.NavEvent navigationEvent = (navevents.NavEvent) o;
                kotlin.jvm.functions.Function1 listener;
                if (navigationEvent instanceof navevents.PrimaryEvent) {
                    listener = (kotlin.jvm.functions.Function1) this.first;
                    if (listener != null) {
                        listener.invoke(navigationEvent);
                    }
                } else if (navigationEvent instanceof navevents.SecondaryEvent) {
                    listener = (kotlin.jvm.functions.Function1) this.second;
                    if (listener != null) {
                        listener.invoke(navigationEvent);
                    }
                } else if (!(navigationEvent instanceof navevents.TertiaryEvent)) {
                    boolean ignored = navigationEvent instanceof navevents.IgnoredEvent;
                } else {
                    listener = (kotlin.jvm.functions.Function1) this.third;
                    if (listener != null) {
                        listener.invoke(navigationEvent);
                    }
                }
                return core.Unit.INSTANCE;
            }
            // Column content builder: one item per element of the list in first, with key and type
            // lambdas over the same list, and an item content that also gets the entry model in
            // second and the counter in third.
            case 12: {
                androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o;
                Preconditions.Checks.checkParam("$this$LazyColumn", lazyColumn);
                List list2 = (List) this.first;
                int size3 = list2.size();
                rows.RowLambda itemKey = new rows.RowLambda(9, list2);
                rows.RowLambda itemType = new rows.RowLambda(10, list2);
                items.Entry entryModel = (items.Entry) this.second;
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.third;
                tiles.ItemContent content = new tiles.ItemContent(list2, entryModel, counter, 1);
                lazyColumn.items(size3, itemKey, itemType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, content));
                return core.Unit.INSTANCE;
            }
            // Menu key handler: while a menu state exists, it consumes every key event, moving the
            // highlight, choosing or closing; with no menu state it returns false.
            case 13: {
                KeyEvent it4 = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Preconditions.Checks.checkParam("event", it4);
                long key = keys.EventUtils.keyOf(it4);
                long centerKey = keys.KeyCodes.DPAD_CENTER;
                boolean isCenter = keys.KeyCodes.same(key, centerKey);
                // A confirm key is D-pad center, Enter or numeric keypad Enter; it is computed
                // once so the expanded check below can use it.
                boolean confirm = isCenter || keys.KeyCodes.same(keys.EventUtils.keyOf(it4), keys.KeyCodes.ENTER)
                        || keys.KeyCodes.same(keys.EventUtils.keyOf(it4), keys.KeyCodes.NUMPAD_ENTER);
                MutableState menuState = (MutableState) this.second;
                Boolean handled;
                if ((menus.MenuState) menuState.getValue() == null) {
                    handled = Boolean.FALSE;
                } else {
                    MutableState expanded = (MutableState) this.third;
                    // While expanded, a confirm key only collapses the menu on its type 1 event;
                    // its type 2 event is consumed with no effect, so one press does not both
                    // collapse and select.
                    if ((Boolean) expanded.getValue() && confirm) {
                        if (util.Helpers.typeEquals(keys.EventUtils.typeOf(it4), 1)) {
                            expanded.setValue(Boolean.FALSE);
                        }
                    } else if (util.Helpers.typeEquals(keys.EventUtils.typeOf(it4), 2)) {
                        long pressed = keys.EventUtils.keyOf(it4);
                        if (keys.KeyCodes.same(pressed, keys.KeyCodes.DPAD_UP)) {
                            // Up and down move the highlight by -1 and +1 through the shared menu
                            // action helper, which operates on the menu state.
                            MenuActions.moveSelection(menuState, -1);
                        } else if (keys.KeyCodes.same(pressed, keys.KeyCodes.DPAD_DOWN)) {
                            MenuActions.moveSelection(menuState, 1);
                        } else if (keys.KeyCodes.same(pressed, centerKey) || keys.KeyCodes.same(pressed, keys.KeyCodes.ENTER)
                                || keys.KeyCodes.same(pressed, keys.KeyCodes.NUMPAD_ENTER)) {
                            menus.MenuState current = (menus.MenuState) menuState.getValue();
                            if (current != null) {
                                List entries = current.entries;
                                // The highlighted index may be out of range, in which case the
                                // lookup returns null and nothing happens; disabled entries are
                                // ignored as well.
                                MenuEntry entry = (MenuEntry) collections.CollectionUtils.getOrNull(current.index, entries);
                                if (entry != null && entry.enabled) {
                                    // For an entry kind of ordinal 0, the menu closes and the menu
                                    // state's own selection is published to the state in first;
                                    // for other kinds, it only closes.
                                    if (entry.kind.ordinal() == 0) {
                                        menuState.setValue(null);
                                        expanded.setValue(Boolean.FALSE);
                                        Option selected = current.selection;
                                        ((MutableState) this.first).setValue(selected);
                                    } else {
                                        menuState.setValue(null);
                                        expanded.setValue(Boolean.FALSE);
                                    }
                                }
                            }
                        } else if (keys.KeyCodes.same(pressed, keys.KeyCodes.BACK) || keys.KeyCodes.same(pressed, keys.KeyCodes.ESCAPE)) {
                            menuState.setValue(null);
                            MenuActions.setFlag(expanded, false);
                        }
                    }
                    handled = Boolean.TRUE;
                }
                return handled;
            }
            // Adds a back-press callback tied to the lifecycle owner in second for the duration of
            // a DisposableEffect; the dispatcher is first and the callback third.
            case 14: {
                DisposableEffectScope disposableEffect3 = (DisposableEffectScope) o;
                androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) this.first;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.second;
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) this.third;
                dispatcher.addCallback(owner, callback);
                // The disposal object holds the same callback instance that was registered.
                return new CallbackDisposer(5, callback);
            }
            // Builds the player view for an embedded view factory: first is the player, second the
            // back action and third a counter state that the key listener receives.
            case 15: {
                Context context = (Context) o;
                Preconditions.Checks.checkParam("context", context);
                PlayerView playerView = new PlayerView(context, null);
                // The built-in controller is turned off and kept from appearing on its own, so all
                // key input goes to the listener set below.
                playerView.setUseController(false);
                playerView.setControllerAutoShow(false);
                playerView.setResizeMode(0);
                views.PlayerViews.configure(playerView);
                ExoPlayer exoPlayer4 = (ExoPlayer) this.first;
                playerView.setPlayer(exoPlayer4);
                // The view is made focusable and takes focus at creation, because its key listener
                // only receives events while it has focus.
                playerView.setFocusable(true);
                playerView.setFocusableInTouchMode(true);
                playerView.requestFocus();
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.third;
                playerView.setOnKeyListener(new app.playback.PlayerKeyListener(exoPlayer4, onBack, counter));
                return playerView;
            }
            // Handles the outcome of a restore: first holds settings, second a theme id state and
            // third the host activity.
            case 16: {
                restore.RestoreResult restored = (restore.RestoreResult) o;
                Preconditions.Checks.checkParam("restored", restored);
                restore.RestoreMode demoMode = restore.RestoreMode.DEMO;
                restore.RestoreMode mode = restored.mode;
                activity.HostActivity hostActivity = (activity.HostActivity) this.third;
                // In demo mode, the app stays running and a restore callback is applied through
                // the settings object.
                if (mode == demoMode) {
                    MutableState themeIdState = (MutableState) this.second;
                    effects.RestoreCallback callback = new effects.RestoreCallback(hostActivity, 10, themeIdState);
                    ((Settings) this.first).apply(callback);
                } else {
                    // In any other mode, the app's own launch intent is started with added flags
                    // and every activity in the task is finished; finishAffinity runs even when no
                    // launch intent is found.
                    Intent launchIntentForPackage = hostActivity.getPackageManager()
                            .getLaunchIntentForPackage(hostActivity.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(268468224);
                    }
                    if (launchIntentForPackage != null) {
                        hostActivity.startActivity(launchIntentForPackage);
                    }
                    hostActivity.finishAffinity();
                }
                return core.Unit.INSTANCE;
            }
            // Performs no work at effect start and only returns a disposal object built from the
            // node state in first, the key in second and the interaction holder in third.
            case 17: {
                Preconditions.Checks.checkParam("$this$DisposableEffect", (DisposableEffectScope) o);
                Object key = this.second;
                interactions.InteractionHolder interactionHolder = (interactions.InteractionHolder) this.third;
                interop.NodeState nodeState = (interop.NodeState) this.first;
                return new effects.DisposeEffect(nodeState, key, interactionHolder, 3);
            }
            // Graphics-layer block: alpha comes from the state in first, both scale axes from the
            // same state in second and the transform origin from the state in third.
            case 18: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) o;
                Preconditions.Checks.checkParam("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setAlpha(((Number) ((State) this.first).getValue()).floatValue());
                State scale = (State) this.second;
                graphicsLayer.setScaleX(((Number) scale.getValue()).floatValue());
                // The single scale value is used for X and Y, so scaling is always uniform.
                graphicsLayer.setScaleY(((Number) scale.getValue()).floatValue());
                graphics.LayerScopes.setBoxedTransformOrigin(graphicsLayer, (androidx.compose.ui.graphics.TransformOrigin) ((State) this.third).getValue());
                return core.Unit.INSTANCE;
            }
            // One step of an animated scroll: the argument is the distance for this frame, first
            // decides direction, second performs the scroll and third is the job to cancel.
            case 19: {
                float floatValue = ((Number) o).floatValue();
                float sign;
                if (((scrolling.ScrollConfig) this.first).forward) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                // Backward scrolling flips the sign before scrolling and flips the consumed amount
                // back, so the comparison below works on magnitudes in the caller's direction.
                float f = sign * floatValue;
                float consumed = ((androidx.compose.foundation.gestures.ScrollScope) this.second).scrollBy(f) * sign;
                // If the scroll consumed less than requested, such as 6 of 10 at a list edge, the
                // animation job is cancelled with a message giving both amounts instead of
                // continuing with no movement.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")";
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    ((kotlinx.coroutines.Job) this.third).cancel(cancellationException);
                }
                return core.Unit.INSTANCE;
            }
            // Places a measured child at a fixed offset: first is the offset node, second the
            // placeable and third the measure scope used for density conversion.
            case 20: {
                androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                Preconditions.Checks.checkParam("$this$layout", layout);
                arrangement.OffsetNode node = (arrangement.OffsetNode) this.first;
                boolean rtlAware = node.rtlAware;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.second;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.layout.MeasureScope) this.third;
                // With rtlAware set, placeRelative is used, so the x offset follows the layout
                // direction; otherwise x is applied as given from the left edge.
                if (rtlAware) {
                    measure.Placer.placeRelative(layout, placeable, units.PixelDensity.toPixels(density, node.x), units.PixelDensity.toPixels(density, node.y));
                } else {
                    measure.Placer.place(layout, placeable, units.PixelDensity.toPixels(density, node.x), units.PixelDensity.toPixels(density, node.y), 0.0F);
                }
                return core.Unit.INSTANCE;
            }
            // Same placement as variant 20, reading its x, y and rtlAware from a different node
            // type.
            case 21: {
                androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                Preconditions.Checks.checkParam("$this$layout", layout);
                arrangement.PixelOffsetNode node = (arrangement.PixelOffsetNode) this.first;
                boolean rtlAware = node.rtlAware;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.second;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.layout.MeasureScope) this.third;
                if (rtlAware) {
                    measure.Placer.placeRelative(layout, placeable, units.PixelDensity.toPixels(density, node.x), units.PixelDensity.toPixels(density, node.y));
                } else {
                    measure.Placer.place(layout, placeable, units.PixelDensity.toPixels(density, node.x), units.PixelDensity.toPixels(density, node.y), 0.0F);
                }
                return core.Unit.INSTANCE;
            }
            // Places the single child inside padding: first is the placeable, second the measure
            // scope and third the padding node.
            case 22: {
                Preconditions.Checks.checkParam("$this$layout", (androidx.compose.ui.layout.Placeable.PlacementScope) o);
                arrangement.PaddingNode paddingNode = (arrangement.PaddingNode) this.third;
                arrangement.Insets insets = paddingNode.padding;
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) this.second;
                // The left offset is the start inset for the current layout direction, so in
                // right-to-left layouts it uses the inset given for the start side.
                int left = units.PixelDensity.toPixels(measureScope, insets.start(measureScope.getLayoutDirection()));
                int top = units.PixelDensity.toPixels(measureScope, paddingNode.padding.top);
                measure.Placer.place((androidx.compose.ui.layout.Placeable.PlacementScope) o, (androidx.compose.ui.layout.Placeable) this.first, left, top, 0.0F);
                return core.Unit.INSTANCE;
            }
            // Places the children of one line in a row or column: first is the measurer holding
            // placeables, measurables and the default alignment, second is this line's measure
            // result and third supplies the layout direction.
            case 23: {
                Preconditions.Checks.checkParam("$this$layout", (androidx.compose.ui.layout.Placeable.PlacementScope) o);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = ((androidx.compose.ui.layout.MeasureScope) this.third).getLayoutDirection();
                rowcolumn.LineMeasurer measurer = (rowcolumn.LineMeasurer) this.first;
                layoutdata.LineMeasureResult measureResult = (layoutdata.LineMeasureResult) this.second;
                Preconditions.Checks.checkParam("measureResult", measureResult);
                Preconditions.Checks.checkParam("layoutDirection", layoutDirection);
                int startIndex = measureResult.startIndex;
                // Only the children from startIndex up to but not including endIndex belong to
                // this line; the measurer's arrays cover all children.
                for (int i = startIndex; i < measureResult.endIndex; i++) {
                    androidx.compose.ui.layout.Placeable placeable = ((androidx.compose.ui.layout.Placeable[]) measurer.placeables)[i];
                    Preconditions.Checks.checkNotNull(placeable);
                    // A child's own cross alignment from its parent data wins; the measurer's
                    // default alignment is used when the parent data is missing, of another type
                    // or has no alignment.
                    Object parentData = ((androidx.compose.ui.layout.Measurable) ((List) measurer.measurables).get(i)).getParentData();
                    arrangement.LineParentData lineData;
                    if (parentData instanceof arrangement.LineParentData) {
                        lineData = (arrangement.LineParentData) parentData;
                    } else {
                        lineData = null;
                    }
                    arrangement.CrossAlignment alignment;
                    if (lineData == null || (alignment = lineData.crossAlignment) == null) {
                        alignment = (arrangement.CrossAlignment) measurer.crossAlignment;
                    }
                    int crossSize = measurer.crossAxisSize(placeable);
                    int remaining = measureResult.crossAxisSize - crossSize;
                    int orientation = measurer.orientation;
                    // With orientation 1, the alignment is given left-to-right direction instead
                    // of the scope's layout direction.
                    int crossPosition = alignment.align(remaining, orientation == 1 ? units.Direction.Ltr : layoutDirection, placeable);
                    // Main-axis positions are stored per line starting at zero, hence the index i
                    // - startIndex; with startIndex 3, child 3 uses position 0 and child 4
                    // position 1.
                    int[] mainPositions = measureResult.mainAxisPositions;
                    // Orientation 1 puts the main axis on x and the cross axis on y; any other
                    // orientation swaps them.
                    if (orientation == 1) {
                        measure.Placer.place((androidx.compose.ui.layout.Placeable.PlacementScope) o, placeable, mainPositions[i - startIndex], crossPosition, 0.0F);
                    } else {
                        measure.Placer.place((androidx.compose.ui.layout.Placeable.PlacementScope) o, placeable, crossPosition, mainPositions[i - startIndex], 0.0F);
                    }
                }
                return core.Unit.INSTANCE;
            }
            // Scroll-to-index request: first supplies the item provider, second is the coroutine
            // scope and third the list state.
            default: {
                int intValue = ((Number) o).intValue();
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((kotlin.jvm.functions.Function0) this.first).invoke();
                // Indices are checked against the provider's current item count; with 5 items,
                // index 5 or -1 throws with the valid bounds in the message.
                if (intValue < 0 || intValue >= provider.getItemCount()) {
                    String message = measure.Messages.startMessage(intValue, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(provider.getItemCount()).append(')').toString().toString();
                    throw new IllegalArgumentException(message);
                }
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.third;
                lazy.ScrollToIndexTask task = new lazy.ScrollToIndexTask(listState, intValue, null);
                // The scroll runs asynchronously in the given scope, and true is returned right
                // away, before the scroll has happened.
                jobs.CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) this.second, null, 0, task, 3);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Stores captured in second, function in first and extra in third; this slot order fits cases
     * such as variant 0, where first is the callback.
     */
    public MultiCaseLambda(Object captured, kotlin.jvm.functions.Function1 function, Object extra, int variant) {
        super(1);
        this.variant = variant;
        this.second = captured;
        this.first = function;
        this.third = extra;
    }

    /**
     * Stores captured in first, extra in third and the state in second, for cases that read a
     * state from second.
     */
    public MultiCaseLambda(Object captured, Object extra, MutableState state, int variant) {
        super(1);
        this.variant = variant;
        this.first = captured;
        this.third = extra;
        this.second = state;
    }

    /**
     * Stores the three values in first, second and third in argument order.
     */
    public MultiCaseLambda(Object obj, Object obj2, Object obj3, int variant) {
        super(1);
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
