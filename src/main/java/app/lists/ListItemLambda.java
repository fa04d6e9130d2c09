package app.lists;

import java.util.List;

/** Key and content type of a browse row's cards (see lists.ItemKeyProvider). */
public final class ListItemLambda extends lists.ItemKeyProvider {
    public ListItemLambda(int caseId, List items) {
        super(caseId, items);
    }
}
