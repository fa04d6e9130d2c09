/*
 * Lays out one floating video window per channel slot inside a box whose size comes from the
 * enclosing scope. For each slot that has a channel and a rect, it scales the rect by the scope's
 * c() and b() values and draws a rounded, bordered box at that offset and size. The box shows the
 * slot's ExoPlayer view when the players map has one, a focusable overlay and the channel title. A
 * slot's position in slots is its index for focus, FocusRequester lookup and key handling. The
 * highlighted window is the one whose position equals focusedIndex.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import Attributes.NodeUpdater;
import Attributes.RuntimeHelpers;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import app.channels2.MatchComposables;
import app.live.Channel;
import kotlin.Unit;
import borders.OutlinedPillCorner;
import boxes.BoxSupport;
import collections.ListIndices;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import layoutnodes.ComposeNodeFactories;
import androidx.compose.ui.layout.MeasurePolicy;
import material.StyledText;
import nodes.KeyHashSetter;
import nodes.NodeConstructor;
import nodes.NodeOps;
import nodes.UiNode;
import playerview.PlayerViewCallback;
import runtime.Checks;
import runtime.LambdaImpl;
import selection.FocusIndexCallback;
import shapes.DpHelper;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import strings.TextChecks;
import support.ChannelGridHelpers;
import app.theme.ThemePalette;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;
import viewinterop.NativeViewHost;

public final class ChannelGridContent extends LambdaImpl implements Function3 {
    /**
     * MultiWindowSlot entries in display order; a slot's position in this list is the index used
     * for focus and key handling.
     */
    public final List slots;
    /**
     * ExoPlayer instances keyed by slotId; a slot with no entry still gets its frame, overlay and
     * title, but no video.
     */
    public final SnapshotStateMap players;
    public final ThemePalette palette;
    public final MutableState presetState;
    public final MutableState rectsState;
    public final MutableIntState focusedIndex;
    /**
     * Looked up with get(index) for every drawn slot, so it needs an entry at each drawn slot's
     * list position.
     */
    public final List focusRequesters;
    public final Function0 onAction;
    public final MutableState focusState;
    public final MutableIntState pagerState;
    public final MutableState targetState;
    public final WindowRectStore rectStore;

    public ChannelGridContent(List list, SnapshotStateMap players, ThemePalette themePalette, MutableState mutableState,
            MutableState mutableState2, MutableIntState mutableIntState, List list2, Function0 function0,
            MutableState mutableState3, MutableIntState mutableIntState2, MutableState mutableState4,
            WindowRectStore windowRectStore) {
        // Arity 3: invoke receives the box scope, the Composer and the changed-flags int.
        super(3);
        this.slots = list;
        this.players = players;
        this.palette = themePalette;
        this.presetState = mutableState;
        this.rectsState = mutableState2;
        this.focusedIndex = mutableIntState;
        this.focusRequesters = list2;
        this.onAction = function0;
        this.focusState = mutableState3;
        this.pagerState = mutableIntState2;
        this.targetState = mutableState4;
        this.rectStore = windowRectStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Checks.requireParameter("$this$BoxWithConstraints", boxScope);
        // If the scope's change bits are unset, they are filled from composer.changed (4 changed,
        // 2 same); only when the masked flags equal 18 and the composer is skipping is the
        // previous output reused and nothing below runs.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List slots = this.slots;
            Iterator iterator = slots.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after overflowing past Integer.MAX_VALUE elements, and
                // throwIndexOverflow then throws.
                if (index < 0) {
                    ListIndices.throwIndexOverflow();
                    throw null;
                }
                MultiWindowSlot slot = (MultiWindowSlot) next;
                Channel channel = slot.channel;
                if (channel != null) {
                    MutableState presetState = this.presetState;
                    MutableState rectsState = this.rectsState;
                    int slotId = slot.slotId;
                    // A null rect skips the slot entirely, so it gets no window, focus requester
                    // binding or key handler for this composition.
                    WindowRectNormalized rect = ChannelGridHelpers.rectForSlot(presetState, rectsState, slotId);
                    if (rect != null) {
                        // The rect is stored as fractions of the available space.
                        float left = boxScope.c() * rect.x;
                        float top = boxScope.b() * rect.y;
                        // Worked example: rect x 0.5, y 0.25, width 0.5, height 0.5 with c() 1000
                        // and b() 600 gives left 500, top 150, width 500 and height 300.
                        float width = boxScope.c() * rect.width;
                        float height = boxScope.b() * rect.height;
                        MutableIntState focusedIndex = this.focusedIndex;
                        int focused;
                        // Highlight follows list position, not slotId, so reordering slots moves
                        // the highlight with the position.
                        if (focusedIndex.getIntValue() == index) {
                            focused = 1;
                        } else {
                            focused = 0;
                        }
                        Integer key = slotId;
                        SnapshotStateMap players = this.players;
                        // Null until a player has been created for this slotId; the video view
                        // below is only hosted when it is non-null.
                        ExoPlayer player = (ExoPlayer) players.get(key);
                        FillerModifiers base = FillerModifiers.EMPTY;
                        Modifier placed = androidx.compose.foundation.layout.d_2.j(
                                androidx.compose.foundation.layout.a_2.g(base, left, top), width, height);
                        ThemePalette palette = this.palette;
                        // The window background is the palette surface at 92% alpha, clipped to
                        // corners of radius 10.
                        long background = Color2.withAlpha(palette.surface, 0.92F);
                        float cornerRadius = 10;
                        // The focused window gets a border of width 2 in the accent colour; every
                        // other window gets width 1 in the outline colour at 25% alpha.
                        Modifier framed = OutlinedPillCorner.border(
                                androidx.compose.foundation.a_2.b(placed, background, DpHelper.rounded(cornerRadius)),
                                focused != 0 ? (float) 2 : 1,
                                focused != 0 ? palette.accent : Color2.withAlpha(palette.outline, 0.25F),
                                DpHelper.rounded(cornerRadius));
                        // Opens the groups and node for a top-start Box: the measure policy is
                        // obtained first, then the node is created or reused and its measure
                        // policy, composition locals and key hash are set; endBox at the end of
                        // the slot closes these.
                        composer.startReplaceableGroup(733328855);
                        androidx.compose.ui.Alignment topStart = Alignments.topStart;
                        MeasurePolicy measureRule = BoxSupport.measurePolicy(topStart, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiNode.factories.getClass();
                        NodeConstructor constructor = NodeOps.constructor;
                        ComposableLambda content = MatchComposables.createSecondaryModifierContent(framed);
                        // A composer whose applier is not an Applier cannot host this node, and
                        // invalidApplier throws.
                        if (!(composer.getApplier() instanceof Applier)) {
                            RuntimeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new node is created; on later passes the existing
                        // node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(NodeOps.setMeasurePolicy, composer, measureRule);
                        RuntimeHelpers.update(NodeOps.setLocals, composer, locals);
                        KeyHashSetter setKeyHash = NodeOps.setKeyHash;
                        // The compound key hash is written only when inserting or when it differs
                        // from the remembered value, avoiding redundant node updates.
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeFactories.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeFactories.invokeContent(0, content, NodeUpdater.of(composer), composer,
                                2058660585);
                        androidx.compose.foundation.layout.b_2 boxInstance = androidx.compose.foundation.layout.b_2.a;
                        // The conditional video view is wrapped in its own group, so its presence
                        // or absence does not disturb the groups that follow it.
                        composer.startReplaceableGroup(-1754404156);
                        if (player != null) {
                            Modifier videoModifier = androidx.compose.foundation.layout.d_2.c(base);
                            // The player's view fills the window; both callbacks handed to
                            // NativeViewHost are PlayerViewCallback instances over the same
                            // player.
                            NativeViewHost.show(new PlayerViewCallback(player, 11), videoModifier,
                                    new PlayerViewCallback(player, 12), composer, 48, 0);
                        }
                        composer.endReplaceGroup();
                        Modifier overlayModifier = androidx.compose.foundation.layout.d_2.c(base);
                        List focusRequesters = this.focusRequesters;
                        // The overlay fills the window and is bound to the FocusRequester at this
                        // slot's list position, so focus can be moved to a window by index.
                        Modifier withRequester = androidx.compose.ui.focus.a_2.b(overlayModifier,
                                (FocusRequester) focusRequesters.get(index));
                        composer.startReplaceableGroup(-1751689207);
                        // The focus callback is remembered and rebuilt only when focusedIndex or
                        // index change, or on first composition; otherwise the same instance is
                        // kept across recompositions.
                        boolean inputsChanged = composer.changed(focusedIndex) | composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == ComposerCompanion.EMPTY) {
                            // The callback is built from this slot's index and the shared
                            // focusedIndex state.
                            remembered = new FocusIndexCallback(index, 2, focusedIndex);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onFocusChanged = (Function1) remembered;
                        composer.endReplaceGroup();
                        Modifier focusable = androidx.compose.foundation.FocusableKt.focusable(
                                androidx.compose.ui.focus.a_2.c(withRequester, onFocusChanged), true, null);
                        MutableState focusState = this.focusState;
                        MutableIntState pagerState = this.pagerState;
                        Function0 onAction = this.onAction;
                        MutableState targetState = this.targetState;
                        WindowRectStore rectStore = this.rectStore;
                        // Keys are intercepted in the preview phase, before children see them; the
                        // handler gets every shared state and the full slot and requester lists,
                        // so handleGridKey can act on the whole grid, not only this window.
                        BoxSupport.box(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(focusable,
                                new KeyEventHandler(index, onAction, focusState, pagerState, targetState, slots,
                                        rectStore, presetState, rectsState, focusRequesters, focusedIndex, players)),
                                composer, 0);
                        String title = channel.name;
                        // The title is the channel's name; a blank or missing name gives "Channel".
                        resolveTitle: {
                            if (title != null) {
                                if (TextChecks.isBlank(title)) {
                                    title = null;
                                }
                                if (title != null) {
                                    break resolveTitle;
                                }
                            }
                            // Reached only when the name is null or blank; null becomes empty text
                            // so that the blank check below yields the "Channel" fallback.
                            title = channel.name;
                            if (title == null) {
                                title = "";
                            }
                            if (TextChecks.isBlank(title)) {
                                title = "Channel";
                            }
                        }
                        long fontSize = android.support.v4.media.session.b_2.a0(11);
                        // The title is aligned top-start inside the window, drawn in onSurface
                        // over a 72%-alpha surface background with rounded corners and padding of
                        // 6 and 3.
                        StyledText.show(title,
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                                        boxInstance.a(base, topStart), Color2.withAlpha(palette.surface, 0.72F),
                                        DpHelper.roundedWithDefaults(0.0F, 8, 11)), 6, 3),
                                palette.onSurface, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, composer, 3072, 3120, 120816);
                        // Closes the node and groups opened for this window; the start and end
                        // calls must stay paired, or the composer's group structure is left
                        // unbalanced.
                        ComposeNodeFactories.endBox(composer, false, true, false, false);
                    }
                }
                // index advances for every slot, including those skipped for a null channel or
                // rect, so it always equals the slot's list position.
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
