package lists;

import app.sync.EpisodeSummary;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key and content type of the episode rows and grids, by index into items. Cases 13 and 22 give
 * the episode id as the key; cases 14 and 23 give no content type.
 */
public final class ItemKeyProvider extends Lambda implements Function1 {
    public final int caseId;
    public final List items;

    public ItemKeyProvider(int caseId, List items) {
        super(1);
        this.caseId = caseId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        switch (this.caseId) {
            case 13:
            case 22:
                return Integer.valueOf(((EpisodeSummary) this.items.get(index)).id);
            default:
                return null;
        }
    }
}
