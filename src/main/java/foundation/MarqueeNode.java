package foundation;

import androidx.compose.ui.Modifier;
import java.util.concurrent.atomic.AtomicInteger;

/** A node that scrolls its content sideways when the content is wider than the node. */
public abstract class MarqueeNode extends Modifier.Node {
    /** The measured content width in pixels. */
    public final AtomicInteger widthState = new AtomicInteger();

    /** Brings the measured sizes up to date before they are read. */
    public abstract void refresh();
}
