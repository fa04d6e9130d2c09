package nodes;

import java.util.HashSet;

import androidx.compose.ui.modifier.ModifierLocal;
import modifier.ModifierNode;

/** A modifier node that reads modifier locals: readKeys are those it read, update reads them again. */
public abstract class ReaderNode extends ModifierNode {
    public final HashSet<ModifierLocal> readKeys = new HashSet<>();

    public abstract void update();
}
