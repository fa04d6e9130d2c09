package app.ui;

import java.util.List;

/** Key (kind 8) or content type (kind 9) of a lazy grid item, as rows.RowLambda gives them for kinds 9 and 10. */
public final class ListLambda implements kotlin.jvm.functions.Function1 {
    public final rows.RowLambda rowLambda;

    public ListLambda(int kind, List list) {
        this.rowLambda = new rows.RowLambda(kind + 1, list);
    }

    @Override
    public Object invoke(Object index) {
        return this.rowLambda.invoke(index);
    }
}
