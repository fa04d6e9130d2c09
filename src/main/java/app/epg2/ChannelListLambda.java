/*
 * Holds two behaviours in one lambda class, chosen by kind, which only the constructors set. Kind
 * 0 fills a LazyColumn with channel-group rows. Kind 1 handles key events for a channel list. The
 * two constructors store different types in the same Object fields, so each field must be cast
 * according to kind. Kind 0 builds a ChannelGroupItems for each call and registers it for every
 * index of channels. Kind 1 routes keys to a step callback, a pick callback or a dismiss callback.
 */
package app.epg2;

import android.view.KeyEvent;

import java.util.List;
import java.util.Set;

public final class ChannelListLambda extends E4.l_2 implements D4.c_2 {
    /**
     * 0 from the list-content constructor and 1 from the key-handler constructor; 1 is handled by
     * the default branch.
     */
    public final int kind;
    /**
     * Kind 1: callback given the current channel; kind 0: the Set of hidden group keys.
     */
    public final Object channelCallback;
    public final List channels;
    public final int index;
    /**
     * Kind 1: dismiss action; kind 0: the nullable focused index.
     */
    public final Object onDismiss;
    /**
     * Kind 1: step callback given -1 or 1; kind 0: the GroupMode.
     */
    public final Object selectCallback;

    public ChannelListLambda(D4.c_2 selectCallback, D4.c_2 channelCallback, List list, int i, D4.a_2 onDismiss) {
        super(1);
        this.kind = 1;
        this.selectCallback = selectCallback;
        this.channelCallback = channelCallback;
        this.channels = list;
        this.index = i;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                E4.k_2.f("$this$LazyColumn", listScope);
                List list = this.channels;
                int size = list.size();
                // The row count is the list size, so every group gets an index from 0 to size
                // minus 1 and none is left out.
                ListItemContentType contentType = new ListItemContentType(21, list);
                ChannelGroupItems groupItems = new ChannelGroupItems(list, (GroupMode) this.selectCallback, this.index, (Set) this.channelCallback, (Integer) this.onDismiss);
                R.b_2 content = new R.b_2(-1091073711, true, groupItems);
                listScope.items(size, null, contentType, content);
                return q4.m_2.a;
            }
            default: {
                // Key handling: step the focus, pick the current entry or call the dismiss callback.
                Boolean handled = Boolean.TRUE;
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Only events that pass this check are acted on, yet every return path yields
                // TRUE, so each key event is reported as handled, including ones that do nothing.
                if (B.w_2.G(keyEvent, "event", keyEvent, 2)) {
                    long key = j0.c_2.z(keyEvent);
                    // Key j0.a_2.c sends -1 and key j0.a_2.d sends 1 to the step callback; moving
                    // the index is left to that callback.
                    boolean stepBack = j0.a_2.b(key, j0.a_2.c);
                    D4.c_2 stepCallback = (D4.c_2) this.selectCallback;
                    Integer step;
                    if (stepBack) {
                        step = -1;
                    } else {
                        boolean stepForward = j0.a_2.b(key, j0.a_2.d);
                        boolean matched = true;
                        if (!stepForward) {
                            if ((j0.a_2.b(key, j0.a_2.g) ? true : j0.a_2.b(key, j0.a_2.i)) ? true
                                    : j0.a_2.b(key, j0.a_2.l)) {
                                // Keys g, i or l pick the entry at index, which must lie within
                                // channels or get throws.
                                Object channel = this.channels.get(this.index);
                                ((D4.c_2) this.channelCallback).j(channel);
                                return handled;
                            }
                            // Any of keys b, k, e or f runs the dismiss callback; any other key
                            // falls through with no action.
                            if (!((j0.a_2.b(key, j0.a_2.b) ? true : j0.a_2.b(key, j0.a_2.k)) ? true
                                    : j0.a_2.b(key, j0.a_2.e)) ? j0.a_2.b(key, j0.a_2.f) : matched) {
                                ((D4.a_2) this.onDismiss).o();
                            }
                            return handled;
                        }
                        step = 1;
                    }
                    stepCallback.j(step);
                }
                return handled;
            }
        }
    }

    public ChannelListLambda(List list, GroupMode groupMode, int i, Set set, Integer num) {
        super(1);
        this.kind = 0;
        this.channels = list;
        this.selectCallback = groupMode;
        this.index = i;
        this.channelCallback = set;
        this.onDismiss = num;
    }
}
