/*
 * Emits the text field's inner layout node, whose measure policy is built from the editor state
 * and current value, and then composes its selection or cursor handles. When the composer reports
 * the inputs unchanged, the whole body is skipped.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Applier;
import composer.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import composer.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.layout.LayoutCoordinates;
import layout.LayoutHelpers;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;
import runtime.Intrinsics;
import runtime.LambdaImpl;
import selection.SelectionManager;
import androidx.compose.ui.unit.Density;
import ui.FillerModifiers;
import uiutil.LayoutMaterializer;

public final class EditorTextFieldContent extends LambdaImpl implements Function2 {
  public final SelectionManager state;
  public final TextFieldState editorState;
  public final boolean enabled;
  public final boolean readOnly;
  public final Function1 onValueChange;
  public final TextFieldValue value;
  public final OffsetMapping textStyle;
  public final Density selectionColors;
  public final int maxLines;

  public EditorTextFieldContent(SelectionManager state, TextFieldState editorState, boolean enabled, boolean readOnly, Function1 onValueChange, TextFieldValue value, OffsetMapping textStyle, Density selectionColors, int maxLines) {
    super(2);
    this.state = state;
    this.editorState = editorState;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.onValueChange = onValueChange;
    this.value = value;
    this.textStyle = textStyle;
    this.selectionColors = selectionColors;
    this.maxLines = maxLines;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // This is the standard Compose check that none of this lambda's inputs changed while the
    // composer is skipping; in that case the previous output is reused.
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The measure policy is rebuilt on every run from the current fields and is handed to the
      // node below.
      ChannelOrganizer measurePolicy = new ChannelOrganizer(this.editorState, this.onValueChange, this.value, this.textStyle, this.selectionColors, this.maxLines);
      composer.startReplaceableGroup(-1323940314);
      FillerModifiers modifier = FillerModifiers.EMPTY;
      int compositeKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      UiNode.COMPANION.getClass();
      NodeFactory factory = UiNodeCompanion.constructor;
      ComposableLambda materializer = LayoutMaterializer.materializerOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposeHelpers.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      // A new node is created only while inserting; otherwise the existing node is reused, and the
      // updates below then apply to it.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      // Setting the measure policy and composition locals through update writes them to the node
      // as this composition's values.
      ComposeHelpers.update(UiNodeCompanion.setMeasurePolicy, composer, measurePolicy);
      ComposeHelpers.update(UiNodeCompanion.setCompositionLocals, composer, localMap);
      KeyHashSetter keyHashSetter = UiNodeCompanion.setCompositeKeyHash;
      // The compound key hash is written only when inserting or when it differs from the
      // remembered value.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
        LayoutHelpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
      }
      Object updater = SkippableUpdater.of(composer);
      boolean showSelectionHandles = false;
      LayoutHelpers.materialize(0, materializer, updater, composer, 2058660585);
      composer.endReplaceGroup();
      composer.endNode();
      composer.endReplaceGroup();

      TextFieldState editorState = this.editorState;
      HandleState handleState = editorState.getHandleState();
      boolean enabled = this.enabled;
      // Selection handles are shown only in the Selection handle state, with attached layout
      // coordinates and the field enabled.
      if (handleState == HandleState.Selection) {
        LayoutCoordinates coordinates = editorState.layoutCoordinates;
        if (coordinates != null && coordinates.isAttached() && enabled) {
          showSelectionHandles = true;
        }
      }
      SelectionManager manager = this.state;
      // This call is made on every run, with the computed flag, whether or not handles are shown.
      DatabaseAccess.selectionHandles(manager, showSelectionHandles, composer, 8);
      // The cursor handle appears only in the Cursor handle state, on an enabled field that is not
      // read-only.
      if (editorState.getHandleState() == HandleState.Cursor && !this.readOnly && enabled) {
        DatabaseAccess.cursorHandle(manager, composer, 8);
      }
    }

    return Unit.INSTANCE;
  }
}
