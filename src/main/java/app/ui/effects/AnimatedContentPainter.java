package app.ui.effects;

import app.ui.DispatchingFunction;
import app.ui.PlaceholderUtil;
import app.ui2.ComposeLambda;
import app.m3u.ChannelGroupStore;
import colors.Tint;
import direction.TextDirection;
import drawing.DrawTarget;
import functions.QuadFunction;
import geometry.SizeUtils;
import painting.PainterBase;
import recomposition.ComposeOps;
import recomposition.CompositionParent;
import recomposition.EmptyComposerSlot;
import recomposition.GroupComposer;
import recomposition.ManagedComposition;
import recomposition.MutableObjectState;
import recomposition.ScopeUpdate;
import recomposition.composition;
import transforms.Transformer;

public final class AnimatedContentPainter extends PainterBase {
    public composition composition;
    public float alpha = 1.0f;
    public Tint painter;
    public final MutableObjectState size = ComposeOps.stateOf(new SizeUtils(SizeUtils.UNSPECIFIED), EmptyComposerSlot.DEFAULT);
    public final MutableObjectState flipped = ComposeOps.stateOf(Boolean.FALSE, EmptyComposerSlot.DEFAULT);

    public final ChannelOrganizer painterState = new ChannelOrganizer();

    public final MutableObjectState dirty = ComposeOps.stateOf(Boolean.TRUE, EmptyComposerSlot.DEFAULT);

    public AnimatedContentPainter() {
        // dirty starts true, is set true again on every painterState invalidation through kind 0,
        // and is cleared by the next onDraw.
        this.painterState.onInvalidate = new ThunkFunction(0, this);
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(Tint colorFilter) {
        this.painter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeUtils) this.size.getValue()).value;
    }

    @Override
    public final void onDraw(DrawTarget drawScope) {
        Tint colorFilter = this.painter;
        ChannelOrganizer channelOrganizer = this.painterState;
        if (colorFilter == null) {
            // A tint given through applyColorFilter always wins, and the organizer's tintState is
            // used only while that is null.
            colorFilter = (Tint) channelOrganizer.tintState.getValue();
        }
        // Mirroring applies only when flipped is set under right-to-left layout. The canvas and
        // size are restored afterwards so the scale does not leak into later drawing.
        if (((Boolean) this.flipped.getValue()).booleanValue() && drawScope.getLayoutDirection() == TextDirection.Rtl) {
            long drawSize = drawScope.size();
            ChannelGroupStore drawContext = drawScope.context();
            long previousSize = drawContext.currentSize();
            drawContext.canvas().save();
            // Mirror horizontally for right-to-left layouts.
            ((Transformer) drawContext.transform).scale(-1.0f, 1.0f, drawSize);
            channelOrganizer.draw(drawScope, this.alpha, colorFilter);
            drawContext.canvas().restore();
            drawContext.restoreSize(previousSize);
        } else {
            channelOrganizer.draw(drawScope, this.alpha, colorFilter);
        }
        // dirty is written only when it is true, so drawing with no change in between writes no
        // state.
        if (((Boolean) this.dirty.getValue()).booleanValue()) {
            this.dirty.setValue(Boolean.FALSE);
        }
    }

    public final void setupContent(String name, float width, float height, QuadFunction content, GroupComposer composer, int changed) {
        composer.startGroup(1264894527);
        ChannelOrganizer organizer = this.painterState;
        ActionType actionType = organizer.root;
        actionType.name = name;
        actionType.invalidate();
        // Each changed dimension sets invalid and calls onInvalidate, so changing both width and
        // height calls it twice.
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
        CompositionParent parent = ComposeOps.parentContext(composer);
        composition current = this.composition;
        // An existing composition is reused until it is disposed, and only then is a new one built
        // on the same root.
        if (current == null || current.isDisposed()) {
            current = new ManagedComposition(parent, new ComponentApplier(actionType));
        }
        this.composition = current;
        current.setContent(new ComposeLambda(-1916507005, true, new PlaceholderUtil(content, 8, this)));
        ComposeOps.disposableEffect(current, new DispatchingFunction(25, current), composer);
        ScopeUpdate scope = composer.endGroup();
        if (scope != null) {
            // The restart block calls back with the same name, size, content and changed flags.
            scope.block = new RestartAction(this, name, width, height, content, changed);
        }
    }
}
