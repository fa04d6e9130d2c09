/*
 * Packs many unrelated single-argument callbacks into one class: the constructor stores an integer
 * selector and one captured object, and invoke switches on the selector, casts the captured object
 * and the argument to the types that branch expects, and runs that branch. The branches cover
 * Compose UI work (scroll deltas, text layout lookup, graphics layer setup, QR drawing, semantics,
 * pointer icons), snapshot read tracking, coroutine and future completion handling, and app
 * actions such as storage selection, key handling and JSON formatting. Instances share no state
 * with each other; each branch reads or changes only its captured object and its argument.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.sync.SeriesDetailViewModel;
import app.sync.DvrViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Single-argument lambda whose behaviour is selected by {@link #kind}; {@link #captured} holds the captured value.
 */
public final class DispatchingFunction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch run by invoke; values 0 to 28 have dedicated cases, and every other
     * value, negative ones included, falls to the pointer-awaiter cancellation in the default
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by the chosen branch, or invoke throws
     * ClassCastException; case 6 is the only branch that tolerates null here.
     */
    public final Object captured;

    public DispatchingFunction(int kind, Object captured) {
        // Passes an arity of 1 to the lambda base class, matching Function1.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /** Records a state read for the observer's current scope unless observation is paused. */
    private final Object onRead(Object value) {
        // Reached only through case 20 of invoke; the observer's current map and current scope
        // must already be set, because both are checked non-null and a missing one throws.
        snapshots.StateObserver observer = (snapshots.StateObserver) this.captured;
        if (!observer.paused) {
            synchronized (observer.lock) {
                snapshots.ScopeMap map = observer.currentMap;
                Preconditions.Intrinsics.checkNotNull(map);
                Object scope = map.currentScope;
                Preconditions.Intrinsics.checkNotNull(scope);
                int token = map.currentToken;
                collections.IntMap reads = map.currentScopeReads;
                // The per-scope read set is created lazily on the first read of a scope and stored
                // both as the current set and in scopeToValues, so later reads in the same scope
                // reuse it.
                if (reads == null) {
                    reads = new collections.IntMap();
                    map.currentScopeReads = reads;
                    map.scopeToValues.set(scope, reads);
                }
                // Still inside the observer lock, so the lazy creation above and this recording
                // form one step for any other code that holds that lock.
                map.recordRead(value, token, scope, reads);
            }
        }
        return core.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 25 only check the receiver and return a new SeekTask built from a
                // variant number and the captured object, which the DisposableEffect receives as
                // its result.
                Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new SeekTask(0, (foundation.InteractionOwner) this.captured);
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                ScrollState scrollState = (ScrollState) this.captured;
                // Clamps the requested delta so the offset stays within 0 and maxOffset; for
                // example, offset 90, max 100 and delta 20 give 110, so the delta becomes 10 and
                // the offset lands on 100, while delta -120 from 90 becomes -90 and the offset
                // lands on 0.
                float k = scrollState.offset.getFloat() + floatValue;
                if (k > scrollState.maxOffset.getFloat()) {
                    floatValue = scrollState.maxOffset.getFloat() - scrollState.offset.getFloat();
                } else if (k < 0.0f) {
                    floatValue = -scrollState.offset.getFloat();
                }
                Attributes.FloatState offset = scrollState.offset;
                offset.setFloat(offset.getFloat() + floatValue);
                // Returns the delta actually applied, which can be smaller in magnitude than the
                // one requested.
                return Float.valueOf(floatValue);
            }
            case 2: {
                List list = (List) obj;
                Preconditions.Intrinsics.checkNotNullParameter("textLayoutResult", list);
                androidx.compose.ui.text.TextLayoutResult layoutResult = ((text.TextNode) this.captured).layoutCache().layoutResult;
                // Adds the cached layout result only when one exists and reports whether it did.
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                return Boolean.valueOf(layoutResult != null);
            }
            case 3: {
                List list2 = (List) obj;
                Preconditions.Intrinsics.checkNotNullParameter("textLayoutResult", list2);
                text.ParagraphLayoutCache cache = ((text.SimpleTextNode) this.captured).paragraphCache();
                androidx.compose.ui.unit.LayoutDirection layoutDirection = cache.layoutDirection;
                androidx.compose.ui.text.TextLayoutResult result = null;
                if (layoutDirection != null) {
                    androidx.compose.ui.unit.Density density = cache.density;
                    if (density != null) {
                        androidx.compose.ui.text.AnnotatedString annotatedText = new androidx.compose.ui.text.AnnotatedString(cache.text, Collections2.EmptyList.INSTANCE, Collections2.EmptyList.INSTANCE);
                        // A result is built only when a paragraph and its intrinsics already exist
                        // in the cache, so before the first layout nothing is added to the list.
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            long constraints = units.Constraints.copy(cache.prevConstraints, 0, 0, 0, 0, 10);
                            androidx.compose.ui.text.TextLayoutInput input = text.TextLayouts.input(annotatedText, cache.style, Collections2.EmptyList.INSTANCE, cache.maxLines, cache.softWrap, cache.overflow, density, layoutDirection, cache.fontFamilyResolver, constraints);
                            // Lays out the plain text again as a new multi-paragraph with empty
                            // span lists, the cached style, max lines and font resolver, and
                            // attaches the cached layout size to the result.
                            result = text.TextLayouts.result(input, text.TextLayouts.multiParagraph(new androidx.compose.ui.text.MultiParagraphIntrinsics(annotatedText, cache.style, Collections2.EmptyList.INSTANCE, density, cache.fontFamilyResolver), constraints, cache.maxLines, cache.overflow == 2), cache.layoutSize);
                        }
                    }
                }
                if (result != null) {
                    list2.add(result);
                }
                // Returns false even when a result was added, unlike case 2, which reports whether
                // it found one.
                return Boolean.FALSE;
            }
            case 4: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Preconditions.Intrinsics.checkNotNullParameter("event", keyEvent);
                app.player.PlayerHolder holder = (app.player.PlayerHolder) this.captured;
                boolean pendingRelease = holder.pendingRelease;
                boolean consumed = false;
                // While the holder's pendingRelease flag is set, every confirm or alternate
                // confirm key event is consumed; other keys, or any key once the flag is clear,
                // are not.
                if (pendingRelease && (keys.KeyCode.matches(keys.SluiceUtils.keyOf(keyEvent), keys.KeyCode.CONFIRM) || keys.KeyCode.matches(keys.SluiceUtils.keyOf(keyEvent), keys.KeyCode.CONFIRM_ALT))) {
                    // The flag is cleared only for the event whose type compares equal to 1, so
                    // matching events before it are swallowed as well.
                    if (app.channels2.CursorUtil.typeEquals(keys.SluiceUtils.typeOf(keyEvent), 1)) {
                        holder.pendingRelease = false;
                    }
                    consumed = true;
                }
                return consumed;
            }
            case 5: {
                fonts.TypefaceRequest request = (fonts.TypefaceRequest) obj;
                Preconditions.Intrinsics.checkNotNullParameter("it", request);
                androidx.compose.ui.text.font.FontWeight fontWeight = request.fontWeight;
                Preconditions.Intrinsics.checkNotNullParameter("fontWeight", fontWeight);
                // Rebuilds the request with a null font family, keeping weight, style, synthesis
                // and cache key, and returns the resolver's value for that family-less request.
                fonts.TypefaceRequest withoutFamily = new fonts.TypefaceRequest(null, fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey);
                return ((fonts.TypefaceResolver) this.captured).resolve(withoutFamily).getValue();
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                JSONArray jSONArray = (JSONArray) this.captured;
                if (jSONArray == null) {
                    return null;
                }
                // Returns null when the array is null or the element at the index is missing or
                // not an object.
                JSONObject optJSONObject = jSONArray.optJSONObject(intValue);
                if (optJSONObject == null) {
                    return null;
                }
                // optString yields an empty string rather than null when the id key is absent.
                return optJSONObject.optString("id");
            }
            case 7: {
                app.live.CategoryInfo existing = (app.live.CategoryInfo) obj;
                Preconditions.Intrinsics.checkNotNullParameter("existing", existing);
                // Delegates the equality check between the existing category and the captured one.
                return app.favorites.FavoriteRules.isSame(existing, (app.live.CategoryInfo) this.captured);
            }
            case 8: {
                Throwable cause = (Throwable) obj;
                // Wraps the completion cause in a CancellationException so the cause stays
                // reachable through getCause.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                Attributes.Recomposer recomposer = (Attributes.Recomposer) this.captured;
                synchronized (recomposer.stateLock) {
                    kotlinx.coroutines.Job job = recomposer.runnerJob;
                    if (job != null) {
                        // With a runner job present, the state moves to ShuttingDown, the job is
                        // cancelled, the pending work continuation is dropped, and the final
                        // transition is left to the completion handler registered below.
                        recomposer.state.setValue(Attributes.RecomposerState.ShuttingDown);
                        job.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchLambda(recomposer, 13, cause));
                    } else {
                        // Without a runner job there is nothing to wait for, so the close cause is
                        // stored and the state goes straight to ShutDown.
                        recomposer.closeCause = cancellationException;
                        recomposer.state.setValue(Attributes.RecomposerState.ShutDown);
                    }
                }
                return core.Unit.INSTANCE;
            }
            case 9:
                ((Attributes.ReadRecorder) this.captured).record(obj);
                return core.Unit.INSTANCE;
            case 10:
                // ObservedScope arguments are updated with 4 before being added; any other value
                // is added unchanged.
                if (obj instanceof snapshots.ObservedScope) {
                    ((snapshots.ObservedScope) obj).update(4);
                }
                ((collections.ScopeSet) this.captured).add(obj);
                return core.Unit.INSTANCE;
            case 11: {
                app.remote.ProgramEntry segment = (app.remote.ProgramEntry) obj;
                Preconditions.Intrinsics.checkNotNullParameter("item", segment);
                ((app.remote.RemoteControlServer) this.captured).getClass();
                // Backslashes are escaped before quotes so the backslashes added for quotes are
                // not doubled; a title a"b becomes a\"b, whereas the reverse order would yield
                // a\\"b.
                StringBuilder builder = builders.StringBuilders.start("{\"title\":\"",
                        strings.StringsKt.replaceAll(strings.StringsKt.replaceAll(segment.title, "\\", "\\\\"), "\"", "\\\""), "\",\"startMs\":").append(segment.startMs)
                        .append(",\"endMs\":");
                // Completes the object with the end time and a closing brace, giving title,
                // startMs and endMs fields.
                return builders.StringBuilders.finish(segment.endMs, "}", builder);
            }
            case 12: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
                Preconditions.Intrinsics.checkNotNullParameter("it", density);
                ((androidx.compose.ui.node.a_2) this.captured).T(density);
                return core.Unit.INSTANCE;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                app.common.SessionHolder holder = (app.common.SessionHolder) this.captured;
                // A normal completion requires the future to be done already and throws
                // IllegalArgumentException otherwise.
                if (error == null) {
                    if (!holder.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (error instanceof CancellationException) {
                    // Cancellation is forwarded with interruption allowed.
                    holder.future.cancel(true);
                } else {
                    androidx.work.impl.utils.futures.SettableFuture future = holder.future;
                    // Other failures are unwrapped one level, so the future receives the cause
                    // when there is one and the error itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        error = cause;
                    }
                    future.setException(error);
                }
                return core.Unit.INSTANCE;
            }
            case 14: {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) obj;
                Preconditions.Intrinsics.checkNotNullParameter("it", range);
                // Returns the slice of the captured text covered by the range.
                return strings.StringUtils.slice((CharSequence) this.captured, range);
            }
            case 15: {
                Throwable cause = (Throwable) obj;
                kotlin.Unit unit = core.Unit.INSTANCE;
                ((jobs.ResumableTask) this.captured).resume(unit);
                return unit;
            }
            case 16: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Preconditions.Intrinsics.checkNotNullParameter("$this$semantics", receiver);
                // The spoken description follows the session's portal flag, choosing between the
                // manage-subscription text and the pay text.
                semantics.SemanticsProperties.setContentDescription(receiver, ((app.billing.CheckoutSession) this.captured).portal ? "Scan to manage or cancel your subscription" : "Scan this QR code to pay securely on your phone");
                return core.Unit.INSTANCE;
            }
            case 17: {
                // Fills the canvas, then draws each dark module of the matrix centred on it.
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Preconditions.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                drawing.DrawHelpers.drawRect(drawScope, graphics.Colors.canvasColor, 0, 0, 126);
                // The module size comes from the smaller canvas side divided by the matrix width,
                // rounded down, then passed through a helper together with 1.
                float moduleSize = android.support.v4.media.session.b_2.z((float) Math.floor(geometry.SizeUtils.minDimension(geometry.SizeUtils.sizeOf(drawScope)) / ((float) ((qr.QrMatrix) this.captured).width)), 1);
                // Centres the matrix horizontally, rounding down; a 300 wide canvas with 25
                // modules of size 8 leaves 100 spare, so left is 50, and top is computed the same
                // way from the height.
                float left = (float) Math.floor((geometry.SizeUtils.width(geometry.SizeUtils.sizeOf(drawScope)) - ((float) ((qr.QrMatrix) this.captured).width * moduleSize)) / 2.0f);
                float top = (float) Math.floor((geometry.SizeUtils.height(geometry.SizeUtils.sizeOf(drawScope)) - ((float) ((qr.QrMatrix) this.captured).height * moduleSize)) / 2.0f);
                qr.QrMatrix matrix = (qr.QrMatrix) this.captured;
                for (int row = 0; row < matrix.height; row++) {
                    for (int column = 0; column < matrix.width; column++) {
                        // Only dark modules are drawn; light ones keep the background filled
                        // above.
                        if (matrix.isDark(column, row)) {
                            drawing.DrawHelpers.drawRect(drawScope, graphics.Colors.moduleColor, app.channels2.CursorUtil.offset(((float) column) * moduleSize + left, ((float) row) * moduleSize + top), math.MathUtils.sizeOf(moduleSize, moduleSize), 120);
                        }
                    }
                }
                return core.Unit.INSTANCE;
            }
            case 18: {
                Uri uri = (Uri) obj;
                // A null URI changes nothing.
                if (uri != null) {
                    DvrViewModel dvrViewModel = (DvrViewModel) this.captured;
                    dvrViewModel.getClass();
                    Context context = dvrViewModel.appContext;
                    Preconditions.Intrinsics.checkNotNullExpressionValue("appContext", context);
                    app.dvr.DvrAndEpgUtils.saveStorageUri(context, uri);
                    // The selection is reloaded after saving rather than built from the URI, so
                    // the published storage mode matches what loading reads back.
                    app.dvr.StorageSelection selection = app.dvr.DvrAndEpgUtils.loadStorageSelection(context);
                    dvrViewModel.storageMode.setValue(selection);
                }
                return core.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.saveable.SaveableStateRegistry registry = ((saving.SaveableHolder) this.captured).registry;
                // Without a registry every value counts as saveable.
                return registry != null ? registry.canBeSaved(obj) : true;
            }
            case 20:
                // Delegates to onRead with the captured observer.
                return onRead(obj);
            case 21: {
                Throwable cause = (Throwable) obj;
                ((tasks.Releasable) this.captured).release();
                return core.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Preconditions.Intrinsics.checkNotNullParameter("$this$null", scope);
                graphics.LayerModifier layer = (graphics.LayerModifier) this.captured;
                scope.setScaleX(layer.scaleX);
                scope.setScaleY(layer.scaleY);
                scope.setAlpha(layer.alpha);
                scope.setTranslationX(layer.translationX);
                scope.setTranslationY(layer.translationY);
                scope.setShadowElevation(layer.shadowElevation);
                scope.setRotationX(layer.rotationX);
                scope.setRotationY(layer.rotationY);
                scope.setRotationZ(layer.rotationZ);
                scope.setCameraDistance(layer.cameraDistance);
                // Every layer property is copied on each call, so the scope ends up holding
                // exactly the captured modifier's values.
                graphics.LayerScopes.setTransformOrigin(scope, layer.transformOrigin);
                androidx.compose.ui.graphics.Shape shape = layer.shape;
                // The shape must be non-null or this check throws before the scope is touched
                // further.
                Preconditions.Intrinsics.checkNotNullParameter("<set-?>", shape);
                scope.setShape(shape);
                scope.setClip(layer.clip);
                scope.setRenderEffect(layer.renderEffect);
                graphics.LayerScopes.setAmbientShadowColor(scope, layer.ambientShadowColor);
                graphics.LayerScopes.setSpotShadowColor(scope, layer.spotShadowColor);
                graphics.LayerScopes.setCompositingStrategy(scope, layer.compositingStrategy);
                return core.Unit.INSTANCE;
            }
            case 23: {
                IOException iOException = (IOException) obj;
                transfer.DownloadTask task = (transfer.DownloadTask) this.captured;
                // Only records that an I/O failure happened; the exception itself is not kept.
                task.ioFailed = true;
                return core.Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Preconditions.Intrinsics.checkNotNullParameter("$this$null", drawScope2);
                ((app.ui.effects.DrawEffect) this.captured).drawer.draw(drawScope2);
                return core.Unit.INSTANCE;
            }
            case 25:
                Preconditions.Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new SeekTask(6, (androidx.compose.runtime.Composition) this.captured);
            case 26:
                ((SeriesDetailViewModel) this.captured).selectItem(((Number) obj).intValue());
                return core.Unit.INSTANCE;
            case 27: {
                androidx.compose.ui.input.pointer.PointerIcon icon = (androidx.compose.ui.input.pointer.PointerIcon) obj;
                androidx.compose.ui.input.pointer.PointerIconService host = (androidx.compose.ui.input.pointer.PointerIconService) this.captured;
                // A null icon is replaced by the default icon, so the host always receives a
                // non-null one.
                if (icon == null) {
                    host.getClass();
                    androidx.compose.ui.input.pointer.PointerIcon.Companion.getClass();
                    icon = input.PointerIcons.DEFAULT;
                }
                host.getClass();
                // Pointer icons are set only on API 24 and above, where Android added them; on
                // older versions the call is skipped.
                if (Build.VERSION.SDK_INT >= 24) {
                    host.setIcon(icon);
                }
                return core.Unit.INSTANCE;
            }
            case 28: {
                MotionEvent event = (MotionEvent) obj;
                Preconditions.Intrinsics.checkNotNullParameter("motionEvent", event);
                kotlin.jvm.functions.Function1 onTouchEvent = ((input.TouchInterop) this.captured).onTouchEvent;
                // The touch callback is a late-initialised property and throws if it was never
                // assigned.
                if (onTouchEvent == null) {
                    Preconditions.Intrinsics.throwUninitializedPropertyAccess("onTouchEvent");
                    throw null;
                }
                onTouchEvent.invoke(event);
                return core.Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                input.PointerAwaiter awaiter = (input.PointerAwaiter) this.captured;
                // Cancels any pending continuation with the cause, which may be null.
                jobs.ResumableTask pending = awaiter.pendingContinuation;
                if (pending != null) {
                    pending.cancel(cause);
                }
                // Cleared even when nothing was pending, so the awaiter holds no continuation once
                // this runs.
                awaiter.pendingContinuation = null;
                return core.Unit.INSTANCE;
            }
        }
    }
}
