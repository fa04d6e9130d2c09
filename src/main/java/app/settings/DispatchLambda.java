/*
 * Packs many small actions into one zero-argument callable. The constructor stores an untyped
 * receiver, a kind number and an untyped argument, and invoke switches on kind, casting both
 * objects to what that case needs and running its step. Kinds 0 to 16 each have a case, and any
 * other kind falls through to a bounds computation that returns a Rect or null. Kinds 0 to 12 and
 * 15 return the unit value, while 13, 14, 16 and the fallback return a computed value. o forwards
 * to invoke, so both entry points behave alike.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import activity.HostActivity;
import app.ondemand.SortOption;
import app.theme.FocusTarget;
import app.theme.ThemeDefinition;
import app.theme.ThemeId;
import backstack.BackStackEntry;
import bounds.BoundsNode;
import collection.NodeVector;
import conversions.SizeConversions;
import core.ResultHelper;
import core.UnitValue;
import androidx.core.util.Consumer;
import foundation.FractionalSpacing;
import foundation.LocalConsumerNode;
import foundation.MarqueeNode;
import functions.Fn0;
import functions.Fn1;
import androidx.compose.ui.geometry.Rect;
import geometry.Offsets;
import graphics.DrawTarget;
import androidx.compose.ui.layout.LayoutCoordinates;
import layout.Locals;
import lists.ListMeasure;
import lists.ListPosition;
import maths.MathUtils;
import modifier.ModifierNode;
import navigation.RouteNavigator;
import node.AlignmentOwner;
import node.CoordinatorNode;
import node.DelegatingModifierNode;
import node.LayoutDelegate;
import node.LookaheadDelegate;
import node.MeasureDelegate;
import node.MeasuredNode;
import node.NodeChainState;
import node.NodeUtils;
import node.SemanticsModifier;
import pairs.RangePair;
import platform.AccessibilityBridge;
import platform.EventCompat;
import platform.HostComposeView;
import platform.ScrollObservation;
import playback.PlaybackHost;
import ranges.ValueRange;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import semantics.ScrollAxis;
import semantics.SemanticsConfig;
import support.Enforce;
import support.LambdaBase;
import support.TypeCasts;
import support.ValueHolder;
import transitions.TargetValue;
import transitions.TransitionOwner;
import transitions.TransitionResult;
import androidx.compose.ui.unit.Density;
import util.SluiceUtils;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.lang.reflect.Field;
import java.util.HashMap;

// Zero-argument lambda; the kind value selects which captured call runs.
public final class DispatchLambda extends E4.l_2 implements D4.a_2 {
    /**
     * Cast per case to the type that case needs, such as a Context for kind 1 or a
     * ScrollObservation for kind 11; a wrong type shows up only as a ClassCastException when
     * invoke runs.
     */
    public final Object receiver;
    /**
     * Selects the branch in invoke; values outside 0 to 16 take the Rect fallback at the end.
     */
    public final int kind;
    /**
     * The second captured object, also cast per case; for the fallback it must be a BoundsNode
     * whenever receiver is null.
     */
    public final Object argument;

    @Override
    public final Object invoke() {
        // Shared unit value returned by every case that has no result of its own.
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object localObj = this.argument;
        Object localService = this.receiver;

        switch (this.kind) {
            // Passes the captured FocusTarget to the receiver function unchanged.
            case 0: {
                (((kotlin.jvm.functions.Function1) (localService))).invoke((FocusTarget) localObj);
                return unit;
            }
            case 1: {
                // Opens the URL with a view intent. Any Throwable from building the intent or
                // starting the activity is turned into a failure value by toFailure and dropped,
                // so a failure to open the page does not propagate and nothing is shown.
                Context terms = (Context) localService;
                String url = (String) localObj;
                try {
                    Intent termsIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    terms.startActivity(termsIntent);
                } catch (Throwable termsThrowable) {
                    SluiceUtils.toFailure(termsThrowable);
                }
                return unit;
                }
            case 2: {
                Object result;
                PlaybackHost player = (PlaybackHost) localService;
                // start(null) is wrapped so that a Throwable becomes a failure value instead of
                // escaping; exceptionOrNull then decides whether the toast appears.
                try {
                    player.start(null);
                    result = unit;
                } catch (Throwable player2Throwable) {
                    result = SluiceUtils.toFailure(player2Throwable);
                }

                // The argument is used only on failure: it is cast to HostActivity to load string
                // resource 2131689855 and show it in a toast with length flag 1.
                if (ResultHelper.exceptionOrNull(result) != null) {
                    Context playerContext = (HostActivity) localObj;
                    String message = playerContext.getString(2131689855);
                    Toast.makeText(playerContext, message, 1).show();
                }
                return unit;
            }
            case 3: {
                // Unwraps the ThemeDefinition to its id and passes only that ThemeId to the
                // receiver function.
                ThemeId seriesPage = ((ThemeDefinition) localObj).id;
                (((kotlin.jvm.functions.Function1) (localService))).invoke(seriesPage);
                return unit;
            }
            case 4: {
                // Forwards the captured SortOption to the receiver function.
                kotlin.jvm.functions.Function1 filterSheet = (kotlin.jvm.functions.Function1) localService;
                filterSheet.invoke((SortOption) localObj);
                return unit;
            }
            case 5: {
                // Walks the modifier nodes of the NodeChainState held in Q and applies each node
                // carrying bit 8 in its kinds to the SemanticsConfig kept in the ValueHolder
                // argument.
                NodeChainState chain = ((androidx.compose.ui.node.a_2) localService).Q;
                // The head's aggregateKinds is checked first, so the whole walk is skipped when
                // bit 8 is absent there.
                if ((chain.head.aggregateKinds & 8) != 0) {
                    // Follows child links from first; each flagged node starts its own inner walk
                    // over itself and its delegates.
                    for (ModifierNode node = chain.first; node != null; node = node.child) {
                        if ((node.kinds & 8) != 0) {
                            ModifierNode current = node;
                            // Stack of nodes still to visit. It is allocated only when a
                            // delegating node has two or more flagged delegates, with room for 16
                            // to start.
                            NodeVector pending = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifier) {
                                    SemanticsModifier semantics = (SemanticsModifier) current;
                                    // A merging node replaces the holder's value with a fresh
                                    // SemanticsConfig marked mergingDescendants, so later nodes
                                    // write into the new config; a non-merging node keeps writing
                                    // into the current one.
                                    boolean merges = semantics.mergesDescendants();
                                    ValueHolder holder = (ValueHolder) localObj;
                                    if (merges) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.mergingDescendants = true;
                                    }
                                    // The clearing flag is set on whatever config the holder holds
                                    // at this point, so the holder must already carry a
                                    // SemanticsConfig when no earlier node merged.
                                    if (semantics.clearsDescendants()) {
                                        ((SemanticsConfig) holder.value).clearingDescendants = true;
                                    }
                                    semantics.applySemantics((SemanticsConfig) holder.value);
                                } else if ((current.kinds & 8) != 0 && current instanceof DelegatingModifierNode) {
                                    // Counts flagged delegates. The first becomes current; on the
                                    // second, the first is moved from current onto pending
                                    // together with the second and current becomes null, and each
                                    // later match is pushed as well. Example: flagged delegates A,
                                    // B and C leave pending holding A, B and C and current null.
                                    ModifierNode delegate = ((DelegatingModifierNode) current).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.nextDelegate) {
                                        if ((delegate.kinds & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics node, a delegating node with zero or
                                // several flagged delegates, or a node matching neither test; pop
                                // supplies the next node, and the inner loop ends once it hands
                                // back null.
                                current = NodeUtils.pop(pending);
                            }
                        }
                    }
                }

                return unit;
            }
            case 6: {
                // Lookahead placement in four sweeps over the NodeVector returned by u() on the
                // layout node: reset place orders, clear used alignment flags, place, then mark
                // unplaced children and record alignment use. nextLookaheadPlaceOrder is reset to
                // 0 before any of this.
                LookaheadDelegate lookahead = (LookaheadDelegate) localService;
                LayoutDelegate layoutDelegate = lookahead.layoutDelegate;
                layoutDelegate.nextLookaheadPlaceOrder = 0;
                NodeVector children = layoutDelegate.layoutNode.u();
                int count = children.size;
                if (count > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    do {
                        LookaheadDelegate child = ((androidx.compose.ui.node.a_2) content[index]).R.lookaheadDelegate;
                        Enforce.check(child);
                        // Saves the old order and sets Integer.MAX_VALUE as the not-yet-placed
                        // marker; a child whose placedState is 2 moves to 3.
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.placedState == 2) {
                            child.placedState = 3;
                        }
                    } while (++index < count);
                }

                LayoutDelegate ownerDelegate = lookahead.layoutDelegate;
                NodeVector secondPass = ownerDelegate.layoutNode.u();
                int secondCount = secondPass.size;
                if (secondCount > 0) {
                    Object[] content = secondPass.content;
                    int index = 0;
                    do {
                        AlignmentOwner owner = ((androidx.compose.ui.node.a_2) content[index]).R.lookaheadDelegate;
                        Enforce.check(owner);
                        // used is cleared before placeChildren runs; the final sweep copies
                        // whatever value it holds afterwards into previouslyUsed.
                        owner.alignmentLines().used = false;
                    } while (++index < secondCount);
                }

                ((MeasuredNode) localObj).measureResult().placeChildren();

                // Runs after placeChildren. A child whose placeOrder is still Integer.MAX_VALUE
                // and differs from its saved order was not placed this time, so its subtree is
                // marked not placed. Example: saved order 2 and current MAX_VALUE gives a mark;
                // saved MAX_VALUE and still MAX_VALUE gives none.
                NodeVector thirdPass = ownerDelegate.layoutNode.u();
                int thirdCount = thirdPass.size;
                if (thirdCount > 0) {
                    Object[] content = thirdPass.content;
                    int index = 0;
                    do {
                        LookaheadDelegate child = ((androidx.compose.ui.node.a_2) content[index]).R.lookaheadDelegate;
                        Enforce.check(child);
                        int previous = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        if (previous != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeNotPlaced();
                        }
                    } while (++index < thirdCount);
                }

                NodeVector lastPass = ownerDelegate.layoutNode.u();
                int lastCount = lastPass.size;
                if (lastCount > 0) {
                    Object[] content = lastPass.content;
                    int index = 0;
                    do {
                        AlignmentOwner owner = ((androidx.compose.ui.node.a_2) content[index]).R.lookaheadDelegate;
                        Enforce.check(owner);
                        // Stores this pass's used flag as previouslyUsed.
                        owner.alignmentLines().previouslyUsed = owner.alignmentLines().used;
                    } while (++index < lastCount);
                }

                return unit;
            }
            case 7: {
                // Same four sweeps as kind 6, but over the measure delegates, with the argument's
                // inner coordinator placing the children.
                MeasureDelegate measure = (MeasureDelegate) localService;
                LayoutDelegate layoutDelegate = measure.layoutDelegate;
                layoutDelegate.nextPlaceOrder = 0;
                NodeVector children = layoutDelegate.layoutNode.u();
                int count = children.size;
                if (count > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    do {
                        MeasureDelegate child = ((androidx.compose.ui.node.a_2) content[index]).R.measureDelegate;
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.placedState == 2) {
                            child.placedState = 3;
                        }
                    } while (++index < count);
                }

                LayoutDelegate ownerDelegate = measure.layoutDelegate;
                NodeVector secondPass = ownerDelegate.layoutNode.u();
                int secondCount = secondPass.size;
                if (secondCount > 0) {
                    Object[] content = secondPass.content;
                    int index = 0;
                    do {
                        AlignmentOwner owner = ((androidx.compose.ui.node.a_2) content[index]).R.measureDelegate;
                        Enforce.check("it", owner);
                        owner.alignmentLines().used = false;
                    } while (++index < secondCount);
                }

                ((androidx.compose.ui.node.a_2) localObj).Q.inner.measureResult().placeChildren();
                androidx.compose.ui.node.a_2 parent = ownerDelegate.layoutNode;
                NodeVector thirdPass = parent.u();
                int thirdCount = thirdPass.size;
                if (thirdCount > 0) {
                    Object[] content = thirdPass.content;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a_2 element = (androidx.compose.ui.node.a_2) content[index];
                        // Compares each saved order with s(). On any difference, H() and x() are
                        // called on the parent, and the subtree is marked not placed only when s()
                        // is Integer.MAX_VALUE.
                        if (element.R.measureDelegate.previousPlaceOrder != element.s()) {
                            parent.H();
                            parent.x();
                            if (element.s() == Integer.MAX_VALUE) {
                                element.R.measureDelegate.markSubtreeNotPlaced();
                            }
                        }
                    } while (++index < thirdCount);
                }

                NodeVector lastPass = ownerDelegate.layoutNode.u();
                int lastCount = lastPass.size;
                if (lastCount > 0) {
                    Object[] content = lastPass.content;
                    int index = 0;
                    do {
                        AlignmentOwner owner = ((androidx.compose.ui.node.a_2) content[index]).R.measureDelegate;
                        Enforce.check("it", owner);
                        owner.alignmentLines().previouslyUsed = owner.alignmentLines().used;
                    } while (++index < lastCount);
                }

                return unit;
            }

            case 8: {
                (((CoordinatorNode) localService)).draw((DrawTarget) localObj);
                return unit;
            }

            case 9: {
                // Hands the argument, uncast, to the Consumer.
                androidx.core.util.Consumer sink = (androidx.core.util.Consumer) localService;
                sink.accept(localObj);
                return unit;
            }

            case 10: {
                HostComposeView composeView = (HostComposeView) localService;
                // Detaches the AndroidViewHolder from the handler's ViewGroup and drops both map
                // entries. The holder-to-node removal runs first because its return value is the
                // key for the node-to-holder removal; if the holder was not mapped, the second
                // removal uses a null key.
                ViewGroup group = composeView.getAndroidViewsHandler$ui_release();
                View view = (AndroidViewHolder) localObj;
                group.removeViewInLayout(view);
                HashMap<androidx.compose.ui.node.LayoutNode, AndroidViewHolder> layoutNodeToHolder = composeView
                        .getAndroidViewsHandler$ui_release()
                        .getLayoutNodeToHolder();
                Object layoutNode = composeView.getAndroidViewsHandler$ui_release()
                        .getHolderToLayoutNode().remove(view);
                TypeCasts.asMutableMap(layoutNodeToHolder);
                layoutNodeToHolder.remove(layoutNode);
                // Resets the view's accessibility importance to 0 once it has left the hierarchy.
                view.setImportantForAccessibility(0);
                return unit;
            }

            case 11: {
                // Computes scroll movement since the last call for each axis that has both a range
                // and a stored old value; a missing axis or a missing old value counts as 0.
                // Example: oldX 10 and a current horizontal value of 25 give deltaX 15.
                ScrollObservation scope = (ScrollObservation) localService;
                ScrollAxis horizontal = scope.horizontalRange;
                ScrollAxis vertical = scope.verticalRange;
                Float oldX = scope.oldX;
                Float oldY = scope.oldY;
                float deltaX;
                if (horizontal != null && oldX != null) {
                    deltaX = ((Number) horizontal.value.invoke()).floatValue() - oldX;
                } else {
                    deltaX = 0.0F;
                }

                float deltaY;
                if (vertical != null && oldY != null) {
                    deltaY = ((Number) vertical.value.invoke()).floatValue() - oldY;
                } else {
                    deltaY = 0.0F;
                }

                // Events go out only when some axis moved. The bridge first sends a 2048-type
                // event for the node's virtual id, then builds a 4096-type event whose scroll
                // positions and maxima are cast to int, so 12.7 becomes 12.
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int nodeId = scope.semanticsNodeId;
                    AccessibilityBridge bridge = (AccessibilityBridge) localObj;
                    int itemId = bridge.toVirtualViewId(nodeId);
                    AccessibilityBridge.sendEventForVirtualView(bridge, itemId, 2048, 1, 8);
                    AccessibilityEvent accessEvent = bridge.createEvent(itemId, 4096);
                    if (horizontal != null) {
                        accessEvent.setScrollX((int) ((Number) horizontal.value.invoke()).floatValue());
                        accessEvent.setMaxScrollX((int) ((Number) horizontal.maxValue.invoke()).floatValue());
                    }

                    if (vertical != null) {
                        accessEvent.setScrollY((int) ((Number) vertical.value.invoke()).floatValue());
                        accessEvent.setMaxScrollY((int) ((Number) vertical.maxValue.invoke()).floatValue());
                    }

                    // Scroll deltas are attached only on API level 28 and above.
                    if (Build.VERSION.SDK_INT >= 28) {
                        EventCompat.setScrollDeltas(accessEvent, (int) deltaX, (int) deltaY);
                    }

                    bridge.sendEvent(accessEvent);
                }

                // Old values are refreshed even when no event was sent, so the first call after an
                // axis appears records a baseline instead of reporting a jump. The value function
                // must return a Float for this cast.
                if (horizontal != null) {
                    scope.oldX = (Float) horizontal.value.invoke();
                }

                if (vertical != null) {
                    scope.oldY = (Float) vertical.value.invoke();
                }

                return unit;
            }
            case 12: {
                // Reads the provided composition local as seen from the LocalConsumerNode argument
                // and stores it in the receiver's ValueHolder.
                CompositionLocal local = Locals.providedLocal;
                Object current = NodeUtils.currentValueOf((LocalConsumerNode) localObj, local);
                ((ValueHolder) localService).value = current;
                return unit;
            }
            case 13: {
                MarqueeNode marquee = (MarqueeNode) localObj;
                // Refreshes the marquee before reading widthState, then returns the spacing
                // fraction times that width rounded to an int. Example: fraction 0.3 and width 250
                // give 75. Density is required and checked but does not enter the arithmetic.
                Enforce.check("<this>", marquee);
                Density density = androidx.compose.ui.node.DelegatableNodeKt.requireDensity(marquee);
                marquee.refresh();
                int width = marquee.widthState.intValue();
                FractionalSpacing spacing = (FractionalSpacing) localService;
                spacing.getClass();
                Enforce.check("$this$MarqueeSpacing", density);
                return MathUtils.roundToInt(spacing.fraction * width);
            }
            case 14: {
                // Pairs the owner's current ValueRange with the target read from the State, and
                // returns both in a new TransitionResult.
                TargetValue value = (TargetValue) ((State) localService).getValue();
                TransitionOwner owner = (TransitionOwner) localObj;
                RangePair pair = new RangePair((ValueRange) owner.holder.state.getValue(), value);
                return new TransitionResult(owner, value, pair);
            }
            case 15: {
                RouteNavigator detail = (RouteNavigator) localService;
                // Pops the given back stack entry from the navigator's state, passing false as the
                // second argument.
                detail.state().pop((BackStackEntry) localObj, false);
                return unit;
            }
            case 16: {
                // The Fn0 is invoked every time, even when its result goes unused. If the position
                // has a target, the result is the measured value plus 1, so 4.0 becomes 5.0;
                // otherwise it is the position's current value.
                ListMeasure measure = (ListMeasure) ((Fn0) localService).invoke();
                ListPosition item = (ListPosition) localObj;
                return item.hasTarget() ? measure.value() + 1.0F : item.current();
            }
        }
        // Fallback for any other kind. A non-null Rect receiver is returned as is; otherwise the
        // rect starts at the origin with the size of the BoundsNode's coordinates, and null is
        // returned when those coordinates are absent.
        Rect content = (Rect) localService;
        Rect r1 = null;
        if (content == null) {
            LayoutCoordinates coordinates = ((BoundsNode) localObj).coordinates();
            if (coordinates != null) {
                long size = SizeConversions.toSize(CoordinatesSize.of(coordinates));
                r1 = SluiceUtils.rectFromOffsetSize(Offsets.origin, size);
            }
        } else {
            r1 = content;
        }

        return r1;
    }

    /** The short name the callers' D4.a_2 casts call. */
    @Override
    public final Object o() {
        return invoke();
    }

    /**
     * Stores the three captured values without checks; kind is only examined when invoke runs.
     */
    public DispatchLambda(Object receiver, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
