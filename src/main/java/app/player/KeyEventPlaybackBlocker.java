/*
 * Key handling and collection semantics share one Function1, and kind picks the body. Kind 0
 * reacts to select or enter on an item that has a target. On event type 2 with no repeat it resets
 * a flag state, cancels the job in a job state and launches a new ChannelInfo coroutine there. On
 * type 1 it cancels that job and, if the flag is still false, runs the callback held in a State.
 * Kind 1 writes traversal, index mapping, scroll range, scroll actions and collection info into a
 * semantics receiver. The generic fields hold different types per kind, so each branch casts them.
 */
package app.player;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.channels2.CursorUtil;
import app.data.MappingFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.input.CoreUtils;
import app.input.KeyCode;
import app.jvm.Intrinsics;
import app.jvm.LambdaImpl;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.AccessibilityAction;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsSpec;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.CollectionInfo;
import app.ui.MultiCaseLambda;
import app.theme.ThemeContentLambda;

import android.view.KeyEvent;

public final class KeyEventPlaybackBlocker extends LambdaImpl implements Function1 {
    /**
     * Set only by the constructors: 0 selects the key-event body and 1 selects the semantics body;
     * any other value would also reach the semantics body.
     */
    public final int kind;
    /**
     * Kind 0 holds an ItemType that may be null; kind 1 holds the index mapping function.
     */
    public final Object subject;
    /**
     * For kind 0 this must be true before any key is handled; for kind 1 it picks the vertical
     * scroll range over the horizontal one.
     */
    public final boolean enabled;
    /**
     * Kind 0 holds the CoroutineScope used for launching; kind 1 holds the ScrollAxisRange.
     */
    public final Object scope;
    /**
     * Kind 0 holds the Boolean flag state that the key body resets to false; kind 1 holds the
     * scroll-by action, which may be null.
     */
    public final Object flag;
    /**
     * Kind 0 holds the state of the current Job, possibly null; kind 1 holds the scroll-to-index
     * action, which may be null.
     */
    public final Object job;
    /**
     * Kind 0 holds a State whose value is a Function0 callback; kind 1 holds the CollectionInfo.
     */
    public final Object callbacks;

    /**
     * Builds the semantics variant (kind 1); the boolean chooses vertical when true and horizontal
     * when false.
     */
    public KeyEventPlaybackBlocker(MappingFunction mapping, boolean z, ScrollAxisRange semanticsValue, ThemeContentLambda themeContentLambda, MultiCaseLambda multiCaseLambda, CollectionInfo valueBox) {
        super(1);
        this.kind = 1;
        this.subject = mapping;
        this.enabled = z;
        this.scope = semanticsValue;
        this.flag = themeContentLambda;
        this.job = multiCaseLambda;
        this.callbacks = valueBox;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.callbacks;
        Object obj3 = this.job;
        Object obj4 = this.flag;
        Object obj5 = this.scope;
        boolean z = this.enabled;
        Object obj6 = this.subject;
        switch (this.kind) {
            case 0:
                KeyEvent nativeKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkParameterNotNull("event", nativeKeyEvent);
                boolean handled = false;
                // When disabled, every event returns false, so it is left for other handlers.
                if (z) {
                    ItemType itemType = (ItemType) obj6;
                    // Needs a non-null item with a non-null target and the select or enter key;
                    // any other key falls through as unhandled.
                    if ((itemType != null ? itemType.getTarget() : null) != null
                            && (KeyCode.isSame(CoreUtils.getKey(nativeKeyEvent), KeyCode.selectKey) || KeyCode.isSame(CoreUtils.getKey(nativeKeyEvent), KeyCode.enterKey))) {
                        int eventType = CoreUtils.getType(nativeKeyEvent);
                        MutableState mutableState = (MutableState) obj4;
                        MutableState mutableState2 = (MutableState) obj3;
                        // Only the first event of a held key counts, so auto-repeats neither
                        // cancel nor restart the job.
                        if (CursorUtil.sameInt(eventType, 2) && nativeKeyEvent.getRepeatCount() == 0) {
                            // The flag is cleared before the new job starts, so the type 1 check
                            // later reads only what happened after this press.
                            mutableState.setValue(Boolean.FALSE);
                            Job stateHolder = (Job) mutableState2.getValue();
                            if (stateHolder != null) {
                                // Cancels any earlier job first, so at most one ChannelInfo job is
                                // kept in the job state.
                                stateHolder.cancel(null);
                            }
                            ChannelInfo channelInfo = new ChannelInfo(itemType, mutableState, null);
                            // The new Job is stored so that the later type 1 event, or disposal,
                            // can cancel it.
                            mutableState2.setValue(CoroutineLauncher.launch((CoroutineScope) obj5, null, 0, channelInfo, 3));
                        } else if (CursorUtil.sameInt(CoreUtils.getType(nativeKeyEvent), 1)) {
                            Job videoLoadWorker = (Job) mutableState2.getValue();
                            if (videoLoadWorker != null) {
                                videoLoadWorker.cancel(null);
                            }
                            // The callback runs only while the flag is false; after it runs, or
                            // when it is skipped, the flag is cleared again on the next line.
                            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                                State stateHandler = (State) obj2;
                                ((Function0) stateHandler.getValue()).invoke();
                            }
                            mutableState.setValue(Boolean.FALSE);
                        }
                        // Matching keys are consumed for every event type, including types that
                        // are neither 1 nor 2.
                        handled = true;
                    }
                }
                return handled;
            default:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkParameterNotNull("$this$semantics", semanticsScope);
                KProperty[] kPropertyArr = SemanticsSpec.properties;
                SemanticsPropertyKey semanticsProperty = SemanticsProperties.traversalGroup;
                KProperty[] kPropertyArr2 = SemanticsSpec.properties;
                // Marks the node as a traversal group, writing through entry 6 of the property
                // table.
                semanticsProperty.setValue(semanticsScope, kPropertyArr2[6], Boolean.TRUE);
                Function1 function1 = (Function1) obj6;
                Intrinsics.checkParameterNotNull("mapping", function1);
                // Lets accessibility map an item key to its index.
                semanticsScope.set(SemanticsProperties.indexForKey, function1);
                ScrollAxisRange semanticsValue = (ScrollAxisRange) obj5;
                // Example: enabled true writes the range as verticalScrollRange (entry 9), false
                // writes it as horizontalScrollRange (entry 8).
                if (z) {
                    Intrinsics.checkParameterNotNull("<set-?>", semanticsValue);
                    SemanticsProperties.verticalScrollRange.setValue(semanticsScope, kPropertyArr2[9], semanticsValue);
                } else {
                    Intrinsics.checkParameterNotNull("<set-?>", semanticsValue);
                    SemanticsProperties.horizontalScrollRange.setValue(semanticsScope, kPropertyArr2[8], semanticsValue);
                }
                Function2 suspendFunction2 = (Function2) obj4;
                // The scroll-by and scroll-to-index actions are added only when present, so a
                // collection without them exposes neither.
                if (suspendFunction2 != null) {
                    semanticsScope.set(SemanticsKeys.scrollBy, new AccessibilityAction(null, suspendFunction2));
                }
                Function1 function12 = (Function1) obj3;
                if (function12 != null) {
                    semanticsScope.set(SemanticsKeys.scrollToIndex, new AccessibilityAction(null, function12));
                }
                CollectionInfo valueBox = (CollectionInfo) obj2;
                Intrinsics.checkParameterNotNull("<set-?>", valueBox);
                SemanticsProperties.collectionInfo.setValue(semanticsScope, kPropertyArr2[16], valueBox);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the key-event variant (kind 0), storing the six arguments in the shared fields.
     */
    public KeyEventPlaybackBlocker(boolean z, ItemType itemType, CoroutineScope coroutineScope, MutableState flagState, MutableState jobState, MutableState callbackState) {
        super(1);
        this.kind = 0;
        this.enabled = z;
        this.subject = itemType;
        this.scope = coroutineScope;
        this.flag = flagState;
        this.job = jobState;
        this.callbacks = callbackState;
    }
}
