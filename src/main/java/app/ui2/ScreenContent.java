/*
 * Composable lambda that draws the screen as a box. The box first sees key events through a
 * DispatchingFunction bound to the player holder, hosts the navigation graph starting at route,
 * and overlays a message text whenever the player safety state carries one. Most captured fields
 * are passed unchanged into NavigationAction, which builds the graph's content. The composer calls
 * it with itself and a changed-flags number, and it skips all work when the inputs are unchanged
 * and the composer allows skipping.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;

import app.channels2.MatchComposables;
import app.media.ExoPlayerHelper;
import app.player.PlayerHolder;
import app.player.PlayerSafetyState;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.sync.ThemeViewModel;
import app.theme.ThemeDefinition;
import box.SpacerComposable;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ui.DispatchingFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import jvm.Intrinsics;
import jvm.LambdaImpl;
import measure.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;
import navhost.NavHosts;
import androidx.navigation.NavHostController;
import node.ComposeNodeCreator;
import node.ComposeNodeSlot;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import runtime.ComposableSlot;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import runtime.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class ScreenContent extends LambdaImpl implements Function2 {
   /**
    * The values below are captured once per construction; recomposition reads the current contents
    * of the State fields, not copies.
    */
   public final PlayerHolder viewModel;
   public final NavHostController navigator;
   public final String route;
   public final boolean showBackButton;
   public final boolean showTitle;
   public final ThemeDefinition pageState;
   public final State onAction;
   public final ChannelViewModel cameraHandler;
   public final State isRecording;
   public final State isPlaying;
   public final State isLoading;
   public final State errorMessage;
   public final State selectedItem;
   public final State progress;
   public final CoroutineScope gestureHandler;
   public final boolean hasPermission;
   public final BillingViewModel scrollHandler;
   public final Function0 onDismiss;
   public final String label;
   public final State subtitle;
   public final State items;
   public final State onClick;
   public final Context context;
   public final ThemeViewModel themeViewModel;
   public final State titleState;

   public ScreenContent(PlayerHolder viewModel, NavHostController navigator, String route, boolean showBackButton, boolean showTitle, ThemeDefinition pageState, MutableState onAction, ChannelViewModel cameraHandler, MutableState isRecording, MutableState isPlaying, MutableState isLoading, MutableState errorMessage, MutableState selectedItem, MutableState progress, CoroutineScope gestureHandler, boolean hasPermission, BillingViewModel scrollHandler, DismissHandler onDismiss, String label, MutableState subtitle, MutableState items, MutableState onClick, Context context, ThemeViewModel themeViewModel, MutableState titleState) {
      super(2);
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.route = route;
      this.showBackButton = showBackButton;
      this.showTitle = showTitle;
      this.pageState = pageState;
      this.onAction = onAction;
      this.cameraHandler = cameraHandler;
      this.isRecording = isRecording;
      this.isPlaying = isPlaying;
      this.isLoading = isLoading;
      this.errorMessage = errorMessage;
      this.selectedItem = selectedItem;
      this.progress = progress;
      this.gestureHandler = gestureHandler;
      this.hasPermission = hasPermission;
      this.scrollHandler = scrollHandler;
      this.onDismiss = onDismiss;
      this.label = label;
      this.subtitle = subtitle;
      this.items = items;
      this.onClick = onClick;
      this.context = context;
      this.themeViewModel = themeViewModel;
      this.titleState = titleState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      // Masks the changed flags with 11. For example, 2 gives 2, so the call skips if the composer
      // is skipping, while 3 gives 3 and the box is composed again.
      if ((((Number)changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier modifier = androidx.compose.foundation.layout.d_2.c(companion);
         PlayerHolder viewModel = this.viewModel;
         // A preview key handler sees key events before the box's children, so the player holder
         // can act on keys first.
         modifier = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, new DispatchingFunction(4, viewModel));
         // Every start call here must pair with a matching end call near the end of the method, in
         // reverse order, or the composer's group structure goes out of step.
         composer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = SpacerComposable.rememberBoxMeasurePolicy(Alignments.topStart, false, composer);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         ComposeNodeCreator constructor = ComposeUiNodeCompanion.constructor;
         ComposableLambda materializer = MatchComposables.materializerOf(modifier);
         // Only an Applier can apply UI nodes; any other applier is reported and stops
         // composition.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            composer.startReusableNode();
            // A new node is created only during insertion; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(ComposeUiNodeCompanion.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposeUiNodeCompanion.setCompositionLocalMap, composer, localMap);
            ComposeNodeSlot keyHashSlot = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeNode.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSlot);
            }

            ComposeNode.materialize(0, materializer, ComposableSlot.of(composer), composer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            State items = this.items;
            State onClick = this.onClick;
            boolean showBackButton = this.showBackButton;
            boolean showTitle = this.showTitle;
            ThemeDefinition pageState = this.pageState;
            State onAction = this.onAction;
            NavHostController navigator = this.navigator;
            ChannelViewModel cameraHandler = this.cameraHandler;
            State isRecording = this.isRecording;
            State isPlaying = this.isPlaying;
            State isLoading = this.isLoading;
            State errorMessage = this.errorMessage;
            State selectedItem = this.selectedItem;
            State progress = this.progress;
            CoroutineScope gestureHandler = this.gestureHandler;
            boolean hasPermission = this.hasPermission;
            BillingViewModel scrollHandler = this.scrollHandler;
            Function0 onDismiss = this.onDismiss;
            String label = this.label;
            State subtitle = this.subtitle;
            Context context = this.context;
            ThemeViewModel themeViewModel = this.themeViewModel;
            // The navigation content receives every captured value except the player holder, route
            // and title state.
            NavigationAction action = new NavigationAction(showBackButton, showTitle, pageState, onAction, navigator, cameraHandler, isRecording, isPlaying, isLoading, errorMessage, selectedItem, progress, gestureHandler, hasPermission, scrollHandler, onDismiss, label, subtitle, items, onClick, context, themeViewModel);
            NavHosts.navHost(navigator, this.route, companion, null, null, null, null, null, null, action, composer, 392, 504);
            // Reading the title state during composition makes this lambda recompose when the
            // safety message changes.
            String message = ((PlayerSafetyState)this.titleState.getValue()).getMessage();
            // The message text sits inside its own group, so adding or removing it does not shift
            // the groups that follow.
            composer.startReplaceableGroup(-548772612);
            if (message != null) {
               // The message is aligned in the box at Alignments.messageAlignment, so it is drawn
               // over the navigation host, which was added earlier.
               Modifier messageModifier = androidx.compose.foundation.layout.a_2.n(boxScope.align(companion, Alignments.messageAlignment), 0.0F, 18, 0.0F, 0.0F, 13);
               ExoPlayerHelper.messageText(message, messageModifier, composer, 0, 0);
            }

            ComposeNode.endGroups(composer, false, false, true, false);
            composer.endReplaceGroup();
         }
      } else {
         // Nothing changed, so the previously composed box and its contents are kept as they are.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
