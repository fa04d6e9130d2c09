package lists;

import app.sync.EpisodeSummary;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key and content type of the episode rows and grids and of the browse rows, by index into items.
 * Cases 13 and 22 give the episode id as the key, case 17 the card's key; cases 14, 18 and 23 give
 * no content type.
 */
public class ItemKeyProvider extends Lambda implements Function1 {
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
            case 17:
                return ((app.sync.OnDemandCard) this.items.get(index)).key;
            default:
                return null;
        }
    }
}
