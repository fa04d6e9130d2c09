/*
 * Maps one Function1 onto nine unrelated behaviours: the final kind field picks the branch, and
 * offset, context and target carry that branch's inputs. Kind 0 turns a command ordinal into
 * cursor movement, selection, clipboard, deletion, Enter/Tab handling and undo/redo on a text
 * field through a CommandContext and its TextFieldKeyInput. Kind 1 prunes stale entries from a
 * RecomposeScope's tracked reads, and kinds 2 and 3 build guide-loading results for a set of
 * allowed ids. Kinds 4 to 7 flag a shown item, request focus, queue rail focus and place scrolled
 * content. The default branch runs one nested-scroll step. Kinds 2, 3, 5, 6 and the default return
 * a value; every other kind returns Unit.
 */
package app.ui;

import collections.CollectionUtils;
import collections.CollectionUtils3;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composition;
import composer.CompositionImpl;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import composer.RecomposeScope;
import kotlin.Pair;
import kotlin.Unit;
import errors.UnexpectedBranchException;
import events.ItemEvent;
import focus.FocusNode;
import focusing.CatalogItem;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import androidx.compose.foundation.gestures.ScrollScope;
import gestures.ScrollingLogic;
import guide.GuideLoadBlock;
import guide.GuideParseTask;
import guide.GuideRepository;
import app.ui.UndoManager.ChannelGroupStore;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.layout.Placeable;
import layout.PlacementScope;
import nestedscroll.NestedScrollConnection;
import nestedscroll.SeekTimer;
import node.DelegatingModifierNode;
import node.NodeChainState;
import node.NodeUtils;
import app.ondemand.BrowseHelpers;
import app.ondemand.PendingOnDemandRailFocus;
import runtime.BooleanHolder;
import runtime.Intrinsics;
import runtime.LambdaImpl;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import scroll.ScrollLayoutModifier;
import selection.CachedXState;
import selection.CommandContext;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import text.TextRange;
import modifier.ModifierNode;
import util.EnumOrdinals;
import util.Lists;
import vectors.MutableVector;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Instances are built with fixed inputs and later invoked with a single argument whose type
 * depends on kind.
 */
public final class EditorCommandHandler extends LambdaImpl implements Function1 {
  /**
   * Selects the branch of invoke; since it is final, an instance always runs the same branch.
   */
  public final int kind;
  /**
   * Meaning depends on kind: command ordinal (0), expected token (1), minutes offset (2, 3), value
   * compared with context (4), focus argument (5), base row (6), scroll bound (7), nested-scroll
   * source (default).
   */
  public final int offset;
  /**
   * Cast per kind: TextFieldKeyInput, RecomposeScope, GuideRepository, File, MutableIntState,
   * FocusNode, row list, ScrollLayoutModifier or ScrollingLogic.
   */
  public final Object context;
  /**
   * Cast per kind to the object the branch writes to or reads from: a BooleanHolder flag, tracked
   * map, xml string, repository, MutableState, Placeable or ScrollScope.
   */
  public final Object target;

  /**
   * The three constructors differ only in parameter order; each stores the same four fields and
   * gives the superclass arity 1.
   */
  public EditorCommandHandler(int offset, Object context, Object target, int kind) {
    super(1);
    this.kind = kind;
    this.offset = offset;
    this.context = context;
    this.target = target;
  }

  public EditorCommandHandler(Object context, int offset, Object target, int kind) {
    super(1);
    this.kind = kind;
    this.context = context;
    this.offset = offset;
    this.target = target;
  }

  public EditorCommandHandler(Object context, Object target, int offset, int kind) {
    super(1);
    this.kind = kind;
    this.context = context;
    this.target = target;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object arg) {
    ModifierNode focusedAncestor = null;
    Unit unit = Unit.INSTANCE;
    // Starts true so that focus outcomes 1 to 3 report the request as handled; only outcome 0
    // overwrites it.
    boolean handled = true;
    Object target = this.target;
    int offset = this.offset;
    Object context = this.context;
    switch (this.kind) {
      case 0: {
        CommandContext commandContext = (CommandContext) arg;
        Intrinsics.checkParameter("$this$commandExecutionContext", commandContext);
        // Command ordinals 0 to 46 have branches; any other value reaches the default and returns
        // Unit without doing anything.
        int command = EnumOrdinals.ordinal(offset);
        AnnotatedString text = commandContext.annotatedString;
        TextLayoutResult layoutResult = commandContext.layoutResult;
        LayoutResultProxy layoutProxy = commandContext.layoutProxy;
        TextFieldKeyInput keyInput = (TextFieldKeyInput) context;
        CachedXState cachedState = commandContext.cachedState;
        TextFieldValue restored;
        CommitTextCommand commit;
        List edits;
        switch (command) {
          case 0:
            // Horizontal, word, document and select-all moves clear cachedX; the vertical line and
            // page moves in cases 10 to 13 leave it as is.
            cachedState.cachedX = null;
            // On empty text nothing moves, but cachedX has already been cleared.
            if (text.getText().length() > 0) {
              // A collapsed cursor steps one character; a range instead collapses to its visually
              // left edge, the start in LTR and the end in RTL, e.g. selection 3..7 in LTR becomes
              // 3..3.
              if (TextRange.collapsed(commandContext.selection)) {
                commandContext.moveCursorLeft();
              } else {
                int cursor;
                if (commandContext.isLtr()) {
                  cursor = TextRange.min(commandContext.selection);
                } else {
                  cursor = TextRange.max(commandContext.selection);
                }

                commandContext.setSelection(cursor, cursor);
              }
            }

            return unit;
          case 1:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              // Mirror of case 0: a range collapses to its visually right edge, the end in LTR and
              // the start in RTL.
              if (TextRange.collapsed(commandContext.selection)) {
                commandContext.moveCursorRight();
              } else {
                int cursor;
                if (commandContext.isLtr()) {
                  cursor = TextRange.max(commandContext.selection);
                } else {
                  cursor = TextRange.min(commandContext.selection);
                }

                commandContext.setSelection(cursor, cursor);
              }
            }

            return unit;
          case 2:
            // Word-left goes to the previous word in LTR and to the next word in RTL; a null word
            // offset leaves the selection unchanged.
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              Number wordOffset;
              if (commandContext.isLtr()) {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.previousWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              } else {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.nextWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              }
            }

            return unit;
          case 3:
            // Word-right is the mirror of case 2: next word in LTR, previous word in RTL.
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              Number wordOffset;
              if (commandContext.isLtr()) {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.nextWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              } else {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.previousWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              }
            }

            return unit;
          case 4:
            commandContext.moveToPreviousParagraph();
            return unit;
          case 5:
            commandContext.moveToNextParagraph();
            return unit;
          case 6:
            commandContext.moveToLineStart();
            return unit;
          case 7:
            commandContext.moveToLineEnd();
            return unit;
          case 8:
            // Line-left resolves to line start in LTR and line end in RTL; case 9 does the
            // reverse.
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              if (commandContext.isLtr()) {
                commandContext.moveToLineStart();
              } else {
                commandContext.moveToLineEnd();
              }
            }

            return unit;
          case 9:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              if (commandContext.isLtr()) {
                commandContext.moveToLineEnd();
              } else {
                commandContext.moveToLineStart();
              }
            }

            return unit;
          case 10:
            // Moving one line needs a layoutResult; without one, or on empty text, the command is
            // a no-op.
            if (text.getText().length() > 0 && layoutResult != null) {
              int lineOffset = commandContext.lineOffsetBy(layoutResult, -1);
              commandContext.setSelection(lineOffset, lineOffset);
            }

            return unit;
          case 11:
            if (text.getText().length() > 0 && layoutResult != null) {
              int lineOffset = commandContext.lineOffsetBy(layoutResult, 1);
              commandContext.setSelection(lineOffset, lineOffset);
            }

            return unit;
          case 12:
            // Page moves need the layoutProxy rather than the layoutResult; -1 pages up and 1
            // pages down.
            if (text.getText().length() > 0 && layoutProxy != null) {
              int pageOffset = commandContext.pageOffsetBy(layoutProxy, -1);
              commandContext.setSelection(pageOffset, pageOffset);
            }

            return unit;
          case 13:
            if (text.getText().length() > 0 && layoutProxy != null) {
              int pageOffset = commandContext.pageOffsetBy(layoutProxy, 1);
              commandContext.setSelection(pageOffset, pageOffset);
            }

            return unit;
          case 14:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              commandContext.setSelection(0, 0);
            }

            return unit;
          case 15:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              // Collapses to the end of the text, e.g. "hello" gives selection 5..5.
              int length = text.getText().length();
              commandContext.setSelection(length, length);
            }

            return unit;
          case 16:
            // Copy, paste and cut bypass CommandContext and go straight to the key input's
            // selection manager.
            keyInput.selectionManager.copy(false);
            return unit;
          case 17:
            keyInput.selectionManager.paste();
            return unit;
          case 18:
            keyInput.selectionManager.cut();
            return unit;
          case 19:
            // Deletion cases 19 to 24 only compute an edit list; null means nothing to delete,
            // otherwise the switch breaks and the list is applied after it.
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_PREV_CHAR);
            if (edits == null) {
              return unit;
            }
            break;
          case 20:
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_NEXT_CHAR);
            if (edits == null) {
              return unit;
            }
            break;
          case 21:
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_PREV_WORD);
            if (edits == null) {
              return unit;
            }
            break;
          case 22:
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_NEXT_WORD);
            if (edits == null) {
              return unit;
            }
            break;
          case 23:
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_FROM_LINE_START);
            if (edits == null) {
              return unit;
            }
            break;
          case 24:
            edits = commandContext.editCommandsFor(ChannelInfo.DELETE_TO_LINE_END);
            if (edits == null) {
              return unit;
            }
            break;
          case 25:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              // Select-all spans 0 to the text length, so "hello" gives 0..5.
              commandContext.setSelection(0, text.getText().length());
            }

            return unit;
          case 26:
            // Selecting variants perform the same move as their plain counterparts, then call
            // selectMovement; in cases 28 to 41 selectMovement runs even when the move was skipped
            // for empty text or a missing layout.
            commandContext.moveCursorLeft();
            commandContext.selectMovement();
            return unit;
          case 27:
            commandContext.moveCursorRight();
            commandContext.selectMovement();
            return unit;
          case 28:
            if (text.getText().length() > 0 && layoutResult != null) {
              int lineOffset = commandContext.lineOffsetBy(layoutResult, -1);
              commandContext.setSelection(lineOffset, lineOffset);
            }

            commandContext.selectMovement();
            return unit;
          case 29:
            if (text.getText().length() > 0 && layoutResult != null) {
              int lineOffset = commandContext.lineOffsetBy(layoutResult, 1);
              commandContext.setSelection(lineOffset, lineOffset);
            }

            commandContext.selectMovement();
            return unit;
          case 30:
            if (text.getText().length() > 0 && layoutProxy != null) {
              int pageOffset = commandContext.pageOffsetBy(layoutProxy, -1);
              commandContext.setSelection(pageOffset, pageOffset);
            }

            commandContext.selectMovement();
            return unit;
          case 31:
            if (text.getText().length() > 0 && layoutProxy != null) {
              int pageOffset = commandContext.pageOffsetBy(layoutProxy, 1);
              commandContext.setSelection(pageOffset, pageOffset);
            }

            commandContext.selectMovement();
            return unit;
          case 32:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              commandContext.setSelection(0, 0);
            }

            commandContext.selectMovement();
            return unit;
          case 33:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              int length = text.getText().length();
              commandContext.setSelection(length, length);
            }

            commandContext.selectMovement();
            return unit;
          case 34:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              Number wordOffset;
              if (commandContext.isLtr()) {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  // Case 34 repeats case 3 (next word in LTR, previous in RTL) and then extends
                  // the selection.
                  wordOffset = commandContext.nextWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              } else {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.previousWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              }
            }

            commandContext.selectMovement();
            return unit;
          case 35:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              Number wordOffset;
              if (commandContext.isLtr()) {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  // Case 35 repeats case 2 (previous word in LTR, next in RTL) and then extends
                  // the selection.
                  wordOffset = commandContext.previousWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              } else {
                cachedState.cachedX = null;
                if (commandContext.annotatedString.getText().length() > 0) {
                  wordOffset = commandContext.nextWordOffset();
                  if (wordOffset != null) {
                    int position = wordOffset.intValue();
                    commandContext.setSelection(position, position);
                  }
                }
              }
            }

            commandContext.selectMovement();
            return unit;
          case 36:
            commandContext.moveToPreviousParagraph();
            commandContext.selectMovement();
            return unit;
          case 37:
            commandContext.moveToNextParagraph();
            commandContext.selectMovement();
            return unit;
          case 38:
            commandContext.moveToLineStart();
            commandContext.selectMovement();
            return unit;
          case 39:
            commandContext.moveToLineEnd();
            commandContext.selectMovement();
            return unit;
          case 40:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              if (commandContext.isLtr()) {
                commandContext.moveToLineStart();
              } else {
                commandContext.moveToLineEnd();
              }
            }

            commandContext.selectMovement();
            return unit;
          case 41:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              if (commandContext.isLtr()) {
                commandContext.moveToLineEnd();
              } else {
                commandContext.moveToLineStart();
              }
            }

            commandContext.selectMovement();
            return unit;
          case 42:
            cachedState.cachedX = null;
            if (text.getText().length() > 0) {
              long currentSelection = commandContext.selection;
              int defaultOffset = TextRange.DEFAULT_OFFSET;
              // the low 32 bits of the packed range hold its end
              int selectionEnd = (int) (currentSelection & 4294967295L);
              // A range such as 2..9 collapses to 9..9; an already collapsed cursor stays where it
              // is.
              commandContext.setSelection(selectionEnd, selectionEnd);
            }

            return unit;
          case 43:
            // Enter inserts a newline through apply in multi-line fields; single-line fields
            // instead fire the configured IME action.
            if (!keyInput.singleLine) {
              commit = new CommitTextCommand("\n", 1);
              keyInput.apply(Lists.listOf(commit));
              return unit;
            }

            keyInput.state.onImeAction.invoke(TextFieldInputs.imeAction(keyInput.imeAction));
            return unit;
          case 44:
            if (!keyInput.singleLine) {
              // Tab inserts a tab character in multi-line fields; single-line fields only clear
              // the flag held in target.
              commit = new CommitTextCommand("\t", 1);
              keyInput.apply(Lists.listOf(commit));
              return unit;
            }

            ((BooleanHolder) target).value = false;
            return unit;
          case 45: {
            // The current value is snapshotted first, so unsaved edits become the undo top before
            // it is popped and the previous entry is restored.
            UndoManager snapshotManager = keyInput.undoManager;
            if (snapshotManager != null) {
              long currentSelection = commandContext.selection;
              snapshotManager.makeSnapshot(commandContext.copyValue(text, currentSelection));
            }

            UndoManager undoManager = keyInput.undoManager;
            if (undoManager != null) {
              ChannelGroupStore undoTop = undoManager.undoStack;
              ChannelGroupStore previous;
              // The top is popped only when an entry lies beneath it, so the bottom snapshot is
              // never removed and undo with a single entry restores nothing.
              if (undoTop != null && (previous = (ChannelGroupStore) undoTop.next) != null) {
                undoManager.undoStack = previous;
                // storedCharacters tracks the total text length held on the undo stack; popping a
                // snapshot whose text is "abc" lowers it by 3.
                undoManager.storedCharacters -= ((TextFieldValue) undoTop.value).getText().length();
                TextFieldValue undone = (TextFieldValue) undoTop.value;
                ChannelGroupStore redoTop = undoManager.redoStack;
                // The popped snapshot goes onto the redo stack, so a following redo (case 46)
                // brings it back.
                undoManager.redoStack = new ChannelGroupStore(redoTop, undone);
                restored = (TextFieldValue) previous.value;
              } else {
                restored = null;
              }

              if (restored != null) {
                // The restored value is reported through onValueChange; this branch does not write
                // the field's state itself.
                keyInput.onValueChange.invoke(restored);
                return unit;
              }
            }

            return unit;
          }
          case 46: {
            UndoManager undoManager = keyInput.undoManager;
            if (undoManager != null) {
              // Redo takes no snapshot first; it pops the redo top, pushes it onto the undo stack,
              // adds its text length to storedCharacters and restores it.
              ChannelGroupStore redoTop = undoManager.redoStack;
              if (redoTop != null) {
                undoManager.redoStack = (ChannelGroupStore) redoTop.next;
                TextFieldValue redone = (TextFieldValue) redoTop.value;
                ChannelGroupStore undoTop = undoManager.undoStack;
                undoManager.undoStack = new ChannelGroupStore(undoTop, redone);
                int storedCharacters = undoManager.storedCharacters;
                undoManager.storedCharacters = ((TextFieldValue) redoTop.value).getText().length() + storedCharacters;
                restored = (TextFieldValue) redoTop.value;
              } else {
                restored = null;
              }

              if (restored != null) {
                keyInput.onValueChange.invoke(restored);
                return unit;
              }
            }

            return unit;
          }
          default:
            return unit;
        }

        // Reached only from deletion cases 19 to 24 with a non-null edit list.
        keyInput.apply(edits);
        return unit;
      }
      case 1: {
        // Kind 1 receives the Composition; context is the scope, target the tracked-instance map,
        // and offset the token to keep.
        Composition composition = (Composition) arg;
        RecomposeScope scope = (RecomposeScope) context;
        // Pruning runs only while the scope's token still equals offset and target is still the
        // map the scope tracks; otherwise the call changes nothing.
        if (scope.currentToken == offset) {
          MutableObjectIntMap tracked = scope.trackedInstances;
          MutableObjectIntMap instances = (MutableObjectIntMap) target;
          if (Intrinsics.areEqual(instances, tracked) && composition instanceof CompositionImpl) {
            // walk the hash map's metadata groups, 8 slots per long
            long[] metadata = instances.metadata;
            // Groups 0 to lastGroup are visited; an array shorter than two longs skips the walk.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
              int groupIndex = 0;
              while (true) {
                long group = metadata[groupIndex];
                // A group that passes this comparison is skipped without inspecting any of its
                // slots.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                  // For groupIndex below lastGroup the shifted value is 0, giving 8 slots; at
                  // groupIndex == lastGroup it is 1, giving 7, and the break below then ends the
                  // walk.
                  int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                    // A low byte below 128 marks an occupied slot in this metadata; the shift
                    // after each slot brings the next slot's byte down.
                    if ((group & 0xffL) < 128L) {
                      int index = (groupIndex << 3) + slot;
                      Object instance = instances.keys[index];
                      // An entry is stale when the token recorded for it differs from the current
                      // token in offset.
                      boolean stale = instances.values[index] != offset;
                      if (stale) {
                        CompositionImpl compositionImpl = (CompositionImpl) composition;
                        // Stale reads stop being observed by this scope in the composition.
                        compositionImpl.observations.remove(instance, scope);
                        DerivedState derivedState;
                        if (instance instanceof DerivedState) {
                          derivedState = (DerivedState) instance;
                        } else {
                          derivedState = null;
                        }

                        if (derivedState != null) {
                          // A derived state is dropped from derivedStates only once no scope
                          // observes it any more.
                          if (!((MutableScatterSet) compositionImpl.observations.map).contains(derivedState)) {
                            compositionImpl.derivedStates.removeKey(derivedState);
                          }

                          MutableScatterSet dependencies = scope.trackedDependencies;
                          if (dependencies != null) {
                            dependencies.remove(derivedState);
                            // An emptied dependency set is replaced by null rather than kept
                            // empty.
                            if (dependencies.getSize() == 0) {
                              scope.trackedDependencies = null;
                            }
                          }
                        }
                      }

                      if (stale) {
                        // The entry is removed only after its key has been used for the
                        // bookkeeping above.
                        instances.removeValueAt(index);
                      }
                    }

                    group >>= 8;
                  }

                  if (slotCount != 8) {
                    break;
                  }
                }

                if (groupIndex == lastGroup) {
                  break;
                }

                groupIndex++;
              }
            }

            // An emptied map is likewise replaced by null on the scope.
            if (instances.getSize() == 0) {
              scope.trackedInstances = null;
            }
          }
        }

        return unit;
      }
      case 2: {
        // Kind 2 takes the allowed ids; context is the repository and target the guide xml text.
        Set allowedIds = (Set) arg;
        Intrinsics.checkParameter("allowedIds", allowedIds);
        // clamp to +/-12 hours, round down to 30-minute steps, convert minutes to milliseconds
        long offsetMillis = android.support.v4.media.session.b_2.H(offset, -720, 720) / 30 * 30 * 60000L;
        java.util.Set emptyIds = CollectionUtils3.EMPTY;
        GuideRepository repository = (GuideRepository) context;
        repository.getClass();
        String xmlData = (String) target;
        Intrinsics.checkParameter("xmlData", xmlData);
        // The parse task wraps the xml, and the load block receives the allowed ids plus an empty
        // second id set; the flow builder runs the block only when the flow is collected.
        GuideParseTask parseTask = new GuideParseTask(repository, xmlData, 1);
        GuideLoadBlock loadBlock = new GuideLoadBlock(allowedIds, emptyIds, repository, parseTask, offsetMillis, null);
        return kotlinx.coroutines.flow.FlowKt.flow(loadBlock);
      }
      case 3: {
        Set allowedIds = (Set) arg;
        Intrinsics.checkParameter("allowedIds", allowedIds);
        File guideFile = (File) context;
        // Kind 3 needs a file in context and fails before any loading when it is null.
        if (guideFile == null) {
          throw new IllegalStateException("Required value was null.".toString());
        }
        long offsetMillis = android.support.v4.media.session.b_2.H(offset, -720, 720) / 30 * 30 * 60000L;
        return GuideRepository.loadFromFile((GuideRepository) target, guideFile, allowedIds, offsetMillis);
      }
      case 4:
        Intrinsics.checkParameter("it", (ItemEvent) arg);
        // Kind 4 marks target as shown only when the int state still equals offset; otherwise the
        // event is ignored.
        if (offset == ((MutableIntState) context).getIntValue()) {
          Boolean shown = Boolean.TRUE;
          ((MutableState) target).setValue(shown);
        }

        return unit;
      case 5: {
        // Kind 5 takes the destination node and returns a Boolean telling whether the request was
        // handled.
        FocusNode destination = (FocusNode) arg;
        Intrinsics.checkParameter("destination", destination);
        // A request for the node held in context returns false without searching or requesting
        // anything.
        if (!Intrinsics.areEqual(destination, (FocusNode) context)) {
          ModifierNode ownNode = destination.node;
          if (!ownNode.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
          }

          ModifierNode currentNode = ownNode.parent;
          androidx.compose.ui.node.a_2 layoutNode = NodeUtils.requireLayoutNode(destination);
          // find the nearest focus node among the ancestors
          search:
          while (layoutNode != null) {
            // Layout nodes whose aggregated kinds lack bit 1024 are skipped whole; the search then
            // moves to the next layout node and resumes from the tail of its chain.
            if ((layoutNode.Q.head.aggregateKinds & 1024) != 0) {
              for (; currentNode != null; currentNode = currentNode.parent) {
                if ((currentNode.kinds & 1024) != 0) {
                  ModifierNode candidate = currentNode;
                  MutableVector stack = null;
                  while (candidate != null) {
                    if (candidate instanceof FocusNode) {
                      focusedAncestor = candidate;
                      break search;
                    }

                    // For a delegating node, a single matching delegate replaces the candidate
                    // directly; when there are several, they all go onto a stack that is allocated
                    // lazily.
                    if ((candidate.kinds & 1024) != 0 && candidate instanceof DelegatingModifierNode) {
                      ModifierNode delegate = ((DelegatingModifierNode) candidate).firstDelegate;
                      int matches = 0;
                      for (; delegate != null; delegate = delegate.nextDelegate) {
                        if ((delegate.kinds & 1024) != 0) {
                          if (++matches == 1) {
                            candidate = delegate;
                          } else {
                            if (stack == null) {
                              stack = new MutableVector(new ModifierNode[16]);
                            }

                            if (candidate != null) {
                              stack.add(candidate);
                              candidate = null;
                            }

                            stack.add(delegate);
                          }
                        }
                      }

                      if (matches == 1) {
                        continue;
                      }
                    }

                    // When the stack is empty or was never created, the inner loop ends and the
                    // walk moves on to the candidate's parent.
                    candidate = NodeUtils.popOrNull(stack);
                  }
                }
              }
            }

            layoutNode = layoutNode.r();
            if (layoutNode != null) {
              NodeChainState nodes = layoutNode.Q;
              if (nodes != null) {
                currentNode = nodes.tail;
                continue;
              }
            }

            currentNode = null;
          }

          // The destination must have a focus node among its ancestors; otherwise focus search
          // fails with an exception.
          if (focusedAncestor == null) {
            throw new IllegalStateException("Focus search landed at the root.".toString());
          }

          // Outcome ordinals: 0 returns the result of requestFocus; 1 and 3 set the target flag
          // and return true; 2 returns true without the flag; any other ordinal throws.
          int result = EnumOrdinals.ordinal(CatalogItem.performRequestFocus(destination, offset));
          if (result != 0) {
            if (result != 1) {
              if (result != 2) {
                if (result != 3) {
                  throw new UnexpectedBranchException(0, 0);
                }
                ((BooleanHolder) target).value = true;
              }
            } else {
              ((BooleanHolder) target).value = true;
            }
          } else {
            handled = CatalogItem.requestFocus(destination);
          }

          return handled;
        }

        return Boolean.FALSE;
      }
      case 6: {
        // The row is offset plus arg, e.g. base 2 with arg -1 looks up row 1; an out-of-range
        // index yields no row.
        int rowIndex = offset + ((Number) arg).intValue();
        kotlin.Pair row = (kotlin.Pair) CollectionUtils.getOrNull(rowIndex, (List) context);
        List items;
        if (row != null) {
          items = (List) row.getSecond();
        } else {
          items = null;
        }

        // A missing row or a null item list counts as empty, and the result is then false.
        if (items == null) {
          items = EmptyList.INSTANCE;
        }

        Boolean moved;
        if (items.isEmpty()) {
          moved = Boolean.FALSE;
        } else {
          // Items are non-empty here, so the pending focus always targets item 0 of the chosen
          // row.
          PendingOnDemandRailFocus pendingFocus = new PendingOnDemandRailFocus(rowIndex, null, items.size() > 0 ? 0 : -1, 2);
          FontFamily arrowStyle = BrowseHelpers.arrowTextStyle;
          ((MutableState) target).setValue(pendingFocus);
          moved = Boolean.TRUE;
        }

        return moved;
      }
      case 7: {
        androidx.compose.ui.layout.Placeable.PlacementScope layoutScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
        Intrinsics.checkParameter("$this$layout", layoutScope);
        ScrollLayoutModifier scrollModifier = (ScrollLayoutModifier) context;
        // Kind 7 places the child shifted against the scroll value, which is bounded by offset.
        int scroll = android.support.v4.media.session.b_2.H(scrollModifier.scrollState.valueState.getIntValue(), 0, offset);
        int shift;
        // With offset 100 and scroll 30, reversed content shifts by -70 and normal content by -30,
        // along the vertical or horizontal axis.
        if (scrollModifier.isReversed) {
          shift = scroll - offset;
        } else {
          shift = -scroll;
        }

        boolean vertical = scrollModifier.isVertical;
        int placeX = vertical ? 0 : shift;
        int placeY = vertical ? shift : 0;
        PlacementScope.placeRelative(layoutScope, (Placeable) target, placeX, placeY);
        return unit;
      }
      default: {
        // The default branch receives a packed Offset delta; offset is passed to the parent
        // connection as the scroll source.
        long velocity = Offset.unbox(arg);
        ScrollingLogic scrollingLogic = (ScrollingLogic) context;
        SeekTimer dispatcher = (SeekTimer) scrollingLogic.nestedScrollDispatcher.getValue();
        NestedScrollConnection connection = dispatcher.getParent();
        long preConsumed;
        if (connection != null) {
          // Without a parent connection, nothing is consumed before or after the local scroll.
          preConsumed = connection.onPreScroll(velocity, offset);
        } else {
          preConsumed = Offset.ZERO;
        }

        long availableVelocity = Offset.minus(velocity, preConsumed);
        boolean reverseDirection = scrollingLogic.reverseDirection;
        // The delta is reduced to one axis and negated for reverse direction before scrollBy; the
        // consumed amount is negated back so it is in the caller's direction.
        float availableFloat = scrollingLogic.toFloat(reverseDirection ? Offset.times(availableVelocity, -1.0F) : availableVelocity);
        long actualVelocity = scrollingLogic.toOffset(((ScrollScope) target).scrollBy(availableFloat));
        if (reverseDirection) {
          actualVelocity = Offset.times(actualVelocity, -1.0F);
        }

        // Whatever the local scroll did not consume is offered to the parent in post-scroll.
        long leftVelocity = Offset.minus(availableVelocity, actualVelocity);
        NestedScrollConnection postConnection = dispatcher.getParent();
        long postConsumed = postConnection != null ? postConnection.onPostScroll(this.offset, actualVelocity, leftVelocity) : Offset.ZERO;
        // Example: a delta of (0,100) with 20 taken before, 50 scrolled and 10 taken after reports
        // (0,80) consumed.
        long total = Offset.plus(Offset.plus(preConsumed, actualVelocity), postConsumed);
        return Offset.box(total);
      }
    }
  }
}
