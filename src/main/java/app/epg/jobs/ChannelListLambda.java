/*
 * Holds the arguments for one CursorUtil.CategoryHeader call so the header can be drawn again
 * later. a0 casts its first argument to a Compose Composer and repeats the call with the stored
 * source and index.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import app.sync.LoadStatus;

public final class ChannelListLambda extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final LoadStatus source;
    public final int index;
    public final int flagsValue;

    /**
     * The arguments do not follow the field order: the third becomes flagsValue and the fourth
     * selects kind.
     */
    public ChannelListLambda(LoadStatus response, int index, int id, int i) {
        super(2);
        this.kind = i;
        this.source = response;
        this.index = index;
        this.flagsValue = id;
    }

    @Override
    public final Object a0(Object $composer, Object $changed) {
        // Both branches make the same CategoryHeader call, so every kind value draws the same
        // header.
        switch (this.kind) {
            case 0:
                ((Number) $changed).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                // The stored flags go to J.q_2.Z with bit 0 forced on, so flags 4 become 5 and
                // flags 5 stay 5.
                int changed = J.q_2.Z(this.flagsValue | 1);
                CursorUtil.CategoryHeader(this.source, this.index, composer, changed);
                return q4.m_2.a;
            default:
                ((Number) $changed).intValue();
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) $composer;
                int changed1 = J.q_2.Z(this.flagsValue | 1);
                CursorUtil.CategoryHeader(this.source, this.index, composer1, changed1);
                return q4.m_2.a;
        }
    }
}
