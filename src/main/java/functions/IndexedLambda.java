package functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

/** Maps an index of a JSON array to a value of the entry there; kind 6 gives the entry's "id" text. */
public final class IndexedLambda extends Lambda implements Function1 {
    public final int kind;
    public final JSONArray array;

    public IndexedLambda(int kind, JSONArray array) {
        super(1);
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        JSONObject entry = this.array.optJSONObject(((Number) index).intValue());
        return entry != null ? entry.optString("id", "") : "";
    }
}
