/*
 * Builds a painter whose drawing comes from a Compose composition that writes into the root node
 * of a ChannelOrganizer. setupContent stores the name and viewport size on the organizer, keeps
 * one Composition whose applier targets that root, and resets its content on every call. onDraw
 * then has the organizer draw with the current alpha and color filter. Organizer invalidations run
 * ThunkFunction kind 0, which sets the dirty state to true, and each draw sets it back to false.
 */
package app.ui.effects;

import app.ui.DispatchingFunction;
import app.ui.PlaceholderUtil;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import d0.DrawContexts;
import direction.TextDirection;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function4;
import geometry.SizeUtils;
import painting.PainterBase;
import recomposition.ComposeOps;
import androidx.compose.runtime.CompositionContext;
import recomposition.EmptyComposerSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composition;

public final class AnimatedContentPainter extends PainterBase {
    /**
     * Created in setupContent only when absent or disposed, then reused across calls so the tree
     * under the organizer's root persists.
     */
    public Composition composition;
    /**
     * Starts fully opaque; applyAlpha stores it and every draw passes it to the organizer.
     */
    public float alpha = 1.0f;
    /**
     * Set by applyColorFilter; while null, onDraw uses the organizer's tint state instead.
     */
    public ColorFilter painter;
    /**
     * Boxed size that starts unspecified; getIntrinsicSize unboxes it on each call.
     */
    public final MutableState size = ComposeOps.stateOf(SizeUtils.box(SizeUtils.UNSPECIFIED), EmptyComposerSlot.DEFAULT);
    public final MutableState flipped = ComposeOps.stateOf(Boolean.FALSE, EmptyComposerSlot.DEFAULT);

    public final ChannelOrganizer painterState = new ChannelOrganizer();

    /**
     * Starts true; invalidations set it to true and each completed draw sets it to false.
     */
    public final MutableState dirty = ComposeOps.stateOf(Boolean.TRUE, EmptyComposerSlot.DEFAULT);

    public AnimatedContentPainter() {
        // Kind 0 casts the target back to this painter and sets dirty, so every organizer
        // invalidation marks the painter for redraw.
        this.painterState.onInvalidate = new ThunkFunction(0, this);
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Returning true reports the alpha as handled here; the stored value reaches the organizer
        // in onDraw.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.painter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeUtils.unbox(this.size.getValue());
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // A filter applied explicitly takes precedence over the organizer's tint.
        ColorFilter colorFilter = this.painter;
        ChannelOrganizer channelOrganizer = this.painterState;
        if (colorFilter == null) {
            colorFilter = (ColorFilter) channelOrganizer.tintState.getValue();
        }
        // Mirroring needs both the flipped flag and a right-to-left layout; any other combination
        // draws unmirrored.
        if (((Boolean) this.flipped.getValue()).booleanValue() && drawScope.getLayoutDirection() == TextDirection.Rtl) {
            long center = DrawContexts.center(drawScope);
            DrawContext drawContext = drawScope.getDrawContext();
            // The context size is saved before scaling and restored after the canvas restore, so
            // the mirror transform and size do not carry into later drawing.
            long previousSize = DrawContexts.contextSize(drawContext);
            drawContext.getCanvas().save();
            // Mirror horizontally for right-to-left layouts.
            DrawContexts.scale(drawContext.getTransform(), -1.0f, 1.0f, center);
            channelOrganizer.draw(drawScope, this.alpha, colorFilter);
            drawContext.getCanvas().restore();
            DrawContexts.setContextSize(drawContext, previousSize);
        } else {
            channelOrganizer.draw(drawScope, this.alpha, colorFilter);
        }
        // The check skips the state write when dirty is already false.
        if (((Boolean) this.dirty.getValue()).booleanValue()) {
            this.dirty.setValue(Boolean.FALSE);
        }
    }

    public final void setupContent(String name, float width, float height, kotlin.jvm.functions.Function4 content, Composer composer, int changed) {
        composer.startRestartGroup(1264894527);
        ChannelOrganizer organizer = this.painterState;
        // The root receives the name and is invalidated on every call, even when the name is
        // unchanged.
        ActionType actionType = organizer.root;
        actionType.name = name;
        actionType.invalidate();
        // Each dimension that actually changed marks the organizer invalid and fires onInvalidate;
        // equal values fire nothing, so resizing both fires twice.
        if (organizer.viewportWidth != width) {
            organizer.viewportWidth = width;
            organizer.invalid = true;
            organizer.onInvalidate.call();
        }
        if (organizer.viewportHeight != height) {
            organizer.viewportHeight = height;
            organizer.invalid = true;
            organizer.onInvalidate.call();
        }
        // The caller's context becomes the parent, so the child composition sees the caller's
        // composition locals.
        CompositionContext parent = ComposeOps.parentContext(composer);
        Composition current = this.composition;
        if (current == null || current.isDisposed()) {
            current = CompositionKt.Composition(new ComponentApplier(actionType), parent);
        }
        this.composition = current;
        current.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1916507005, true, new PlaceholderUtil(content, 8, this)));
        ComposeOps.disposableEffect(current, new DispatchingFunction(25, current), composer);
        // A null scope means nothing here can trigger a restart; otherwise the restart action
        // replays this call with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartAction(this, name, width, height, content, changed));
        }
    }
}
