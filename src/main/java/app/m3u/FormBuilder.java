package app.m3u;

import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;

/** Collects form fields, encoded as FormBody.Builder encodes them, for a FormBody. */
public final class FormBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    public FormBuilder add(String name, String value) {
        FormBody field = new FormBody.Builder().add(name, value).build();
        names.add(field.encodedName(0));
        values.add(field.encodedValue(0));
        return this;
    }
}
