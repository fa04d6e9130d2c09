package node;

import androidx.compose.ui.layout.MeasureResult;

/** A measured node: its last measure result. */
public interface MeasuredNode {
    MeasureResult measureResult();
}
