/*
 * Composes one layout node for each inline-content range of a styled text. For each StyledRange it
 * opens a replaceable group and creates or reuses a node with InlineMeasurePolicy, the current
 * composition locals and the compound key hash. It then applies the materializer of an empty
 * modifier and runs the range's Function3 content with the slice of text that range covers. The
 * whole loop sits in a restart group so Compose can run it again.
 */
package app.ui;

import collections.EmptyItems;
import composer.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import composer.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import helpers.Materializers;
import internal.Checks;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import layout.NodeHelpers;
import modifier.FillerModifiers;
import textmodel.StyledRange;
import textmodel.StyledText;
import uinode.ComposeNodeFactories;
import uinode.KeyHashSetter;
import uinode.NodeConstructor;
import uinode.UiNode;

import java.util.List;

public abstract class TextInlineRenderer {
    /**
     * A Pair of two empty lists, kept as a ready-made empty value.
     */
    public static final kotlin.Pair defaultPair;

    static {
        java.util.List empty;
        defaultPair = new kotlin.Pair(empty = EmptyItems.INSTANCE, empty);
    }

    public static final void renderInlineContents(StyledText text, List inlineContents, Composer composer, int changed) {
        Checks.paramNotNull("text", text);
        Checks.paramNotNull("inlineContents", inlineContents);
        // The restart group opened here is closed by endRestartGroup after the loop, and every
        // node below is nested inside it.
        composer.startRestartGroup(-1794596951);
        // Items are read by index, and each item's item field must be a Function3 or the cast
        // throws.
        int size = inlineContents.size();
        for (int index = 0; index < size; index++) {
            StyledRange range = (StyledRange) inlineContents.get(index);
            kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) range.item;
            InlineMeasurePolicy measurePolicy = InlineMeasurePolicy.INSTANCE;
            composer.startReplaceableGroup(-1323940314);
            FillerModifiers emptyModifier = FillerModifiers.INSTANCE;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            ComposableLambdaImpl materializer = Materializers.materializerOf(emptyModifier);
            // Fails at once if the composer's applier is not an Applier; throw null only ends the
            // branch without a normal return.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a new node is created with the constructor; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, locals);
            KeyHashSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // Writes the key hash when inserting or when the remembered value differs, and skips
            // the write when it is unchanged.
            if (composer.getInserting() || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeHelpers.applyMaterializer(0, materializer, NodeUpdater.of(composer), composer, 2058660585);
            // Slices the text by the range's start and end and passes only the slice's plain text,
            // with 0 as the changed argument.
            StyledText segment = text.subSequence(range.start, range.end);
            Integer noChanges = 0;
            content.invoke(segment.text, composer, noChanges);
            // The final endReplaceGroup closes the group opened at the top of this pass, so each
            // pass leaves the composer at the depth where it started.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Re-runs this function when the scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope registers nothing; otherwise the restart lambda captures the same text,
        // contents and changed flags.
        if (scope != null) {
            scope.updateScope(new InlineContentsRestart(text, inlineContents, changed, 0));
        }
    }
}
