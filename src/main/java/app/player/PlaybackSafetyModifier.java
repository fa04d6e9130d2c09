/*
 * Builds two composed modifiers from one Function3, and kind picks the body. Kind 0 remembers a
 * coroutine scope, a nullable Job state, a Boolean flag state and the latest callback. It
 * registers a disposable effect built on the Job state and returns an onKeyEvent modifier backed
 * by KeyEventPlaybackBlocker, which shares those states across recompositions. Kind 1 reads the
 * pointer icon service and remembers a PointerIconLocal holding the icon and enabled flag. It
 * keeps that local in sync through a side effect and adds pointer input unless a parent overrides
 * descendants. Every group opened must be closed in the same order.
 */
package app.player;

import app.ui.DispatchingFunction;
import app.ui.StateUpdater;
import app.ui.TextComposable;
import app.ui2.IconSetterLambda;
import app.util.DensityUtils;

import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import app.runtime.ComposerCompanion;
import app.runtime.EmptyComposerSlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.jvm.Intrinsics;
import app.jvm.LambdaImpl;
import kotlin.Unit;
import app.node.ComposeNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import app.pointer.PointerIconHandler;
import app.pointer.PointerIconLocal;
import androidx.compose.ui.input.pointer.PointerIconService;
import app.pointer.PointerInput;
import app.remember.RememberHelpers;

import app.platform.LocalThemeKey;

import app.modifier.FillerModifiers;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.key.KeyInputModifierKt;

public final class PlaybackSafetyModifier extends LambdaImpl implements Function3 {
    public final int kind;
    public final Object value;
    public final boolean enabled;

    /**
     * Key-handling variant (kind 0); the Function0 is the callback run when a select or enter
     * release is not suppressed by the flag.
     */
    public PlaybackSafetyModifier(Function0 function0, boolean z) {
        super(3);
        this.kind = 0;
        this.value = function0;
        this.enabled = z;
    }

    /**
     * Pointer-icon variant (kind 1); the icon is always TextComposable.defaultIcon.
     */
    public PlaybackSafetyModifier(boolean z) {
        super(3);
        this.kind = 1;
        this.value = TextComposable.defaultIcon;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifier, Object composerObj, Object paramIntObj) {
        Object value = this.value;
        // Sentinel meaning nothing remembered yet; each remembered-value check compares against it
        // to decide whether to create the value.
        Object composer2 = ComposerCompanion.empty;
        switch (this.kind) {
            case 0:  {
                    Modifier value2 = (Modifier) modifier;
                    Composer composer = (Composer) composerObj;
                    ((Number) paramIntObj).intValue();
                    Intrinsics.checkParameterNotNull("$this$composed", value2);
                    // This group closes at the endReplaceGroup just before the return; an early
                    // return in between would leave it unbalanced.
                    composer.startReplaceableGroup(1926607982);
                    ItemType value3 = (ItemType) composer.consume(PlayerReadiness.readyStateHolder);
                    // Opens two nested groups and reads the slot, which is why endReplaceGroup is
                    // called twice below before the scope is used.
                    final Object remembered = RememberHelpers.startGroupsAndRead(composer, 773894976, -492369756);
                    Object object = remembered;
                    if (remembered == composer2) {
                        // Only on the first composition is a composition-scoped coroutine scope
                        // created; later passes reuse it, so launched jobs live as long as this
                        // composition.
                        object = ComposeNode.rememberScope(ComposeUtils.createCompositionScope(composer), composer);
                    }
                    composer.endReplaceGroup();
                    CoroutineScope mPClient = ((CompositionScopedCoroutineScopeCanceller) object).getCoroutineScope();
                    composer.endReplaceGroup();
                    // Wrapping the callback in updated state lets the key handler call the newest
                    // lambda without rebuilding the job or flag states.
                    MutableState stateHolder2 = ComposeUtils.rememberUpdatedState((Function0) value, composer);
                    composer.startReplaceableGroup(-492369756);
                    Object stateHolder = composer.rememberedValue();
                    androidx.compose.runtime.SnapshotMutationPolicy empty = EmptyComposerSlot.defaultPolicy;
                    if (stateHolder == composer2) {
                        // The Job slot starts empty; the key handler fills it on the first
                        // qualifying press.
                        stateHolder = ComposeUtils.mutableStateOf(null, empty);
                        composer.updateRememberedValue(stateHolder);
                    }
                    composer.endReplaceGroup();
                    MutableState job = (MutableState) stateHolder;
                    composer.startReplaceableGroup(-492369756);
                    final Object object2 = composer.rememberedValue();
                    stateHolder = object2;
                    if (object2 == composer2) {
                        // The flag starts false, so a release with no intervening change runs the
                        // callback.
                        Object state = ComposeUtils.mutableStateOf(Boolean.FALSE, empty);
                        composer.updateRememberedValue(state);
                        stateHolder = state;
                    }
                    composer.endReplaceGroup();
                    MutableState flag = (MutableState) stateHolder;
                    Unit unit = Unit.INSTANCE;
                    composer.startReplaceableGroup(-1103972375);
                    boolean changed = composer.changed(job);
                    Object object6 = composer.rememberedValue();
                    // The effect lambda is rebuilt only if the Job state object changes or nothing
                    // is remembered.
                    if (changed || object6 == composer2) {
                        object6 = new StateUpdater(job, 2);
                        composer.updateRememberedValue(object6);
                    }
                    Function1 function1 = (Function1) object6;
                    composer.endReplaceGroup();
                    // Keyed on Unit, so the effect is set up once when the modifier enters
                    // composition and disposed only when it leaves.
                    ComposeUtils.disposableEffect(unit, function1, composer);
                    Modifier compose =
                                            KeyInputModifierKt.onKeyEvent(value2, new KeyEventPlaybackBlocker(this.enabled, value3, mPClient, flag, job, stateHolder2));
                    composer.endReplaceGroup();
                    return compose;
                }
            default:
                 {
                    Modifier value9 = (Modifier) modifier;
                    Composer composer3 = (Composer) composerObj;
                    ((Number) paramIntObj).intValue();
                    Intrinsics.checkParameterNotNull("$this$composed", value9);
                    composer3.startReplaceableGroup(811087536);
                    PointerIconService iconService = (PointerIconService) composer3.consume(LocalThemeKey.iconService);
                    Modifier result = FillerModifiers.empty;
                    // Without a pointer icon service the result stays FillerModifiers.empty and no
                    // remembered slots are used.
                    if (iconService != null) {
                        DispatchingFunction serviceCallback = new DispatchingFunction(27, iconService);
                        composer3.startReplaceableGroup(-492369756);
                        PointerIcon chatLogoProvider = (PointerIcon) value;
                        Object chatMessagesState = composer3.rememberedValue();
                        boolean z = this.enabled;
                        if (chatMessagesState == composer2) {
                            // Created once and remembered; later changes to the icon or the
                            // enabled flag reach it only through the side effect below.
                            chatMessagesState = new PointerIconLocal(chatLogoProvider, z, serviceCallback);
                            composer3.updateRememberedValue(chatMessagesState);
                        }
                        composer3.endReplaceGroup();
                        final PointerIconLocal themeScope = (PointerIconLocal) chatMessagesState;
                        Object[] objArr = {themeScope, chatLogoProvider, Boolean.valueOf(z), serviceCallback};
                        composer3.startReplaceableGroup(-568225417);
                        boolean updater = false;
                        // All four inputs are checked with a non-short-circuit OR, so each changed
                        // call runs and the composer's change tracking stays aligned.
                        for (int i = 0; i < 4; i++) {
                            updater |= composer3.changed(objArr[i]);
                        }
                        Object effect = composer3.rememberedValue();
                        if (updater || effect == composer2) {
                            Function0 function02 = new IconSetterLambda(themeScope, chatLogoProvider, z, serviceCallback);
                            composer3.updateRememberedValue(function02);
                            effect = function02;
                        }
                        composer3.endReplaceGroup();
                        // Runs after every successful composition, pushing the current icon, flag
                        // and service callback into the remembered local.
                        ComposeUtils.sideEffect((Function0) effect, composer3);
                        PointerIconLocal dataClass = themeScope.getParent();
                        // Pointer input is added only when there is no parent, or the parent does
                        // not override its descendants; otherwise the result stays
                        // FillerModifiers.empty.
                        if (dataClass == null || !dataClass.overridesDescendants()) {
                            composer3.startReplaceableGroup(1157296644);
                            // The handler is rebuilt only when the local changes, which after the
                            // first composition does not happen, since the local is remembered.
                            boolean operation = composer3.changed(themeScope);
                            Object themeHelper = composer3.rememberedValue();
                            if (operation || themeHelper == composer2) {
                                themeHelper = new PointerIconHandler(themeScope, null);
                                composer3.updateRememberedValue(themeHelper);
                            }
                            composer3.endReplaceGroup();
                            Function2 themeEngine = (Function2) themeHelper;
                            Modifier focusRestorer = PointerInput.pointerInput(value9, themeScope, themeEngine);
                            result = focusRestorer;
                        }
                        // Either way the local is attached, so descendants can find this node as
                        // their parent.
                        Modifier refocusId = DensityUtils.withLocal(themeScope, result);
                        result = refocusId;
                    }
                    composer3.endReplaceGroup();
                    return result;
                }
        }
    }
}
