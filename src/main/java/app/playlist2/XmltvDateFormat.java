package app.playlist2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date format per thread (SimpleDateFormat is not thread-safe); kind 2 reads XMLTV programme
 * times such as "20261216060000 +0100".
 */
public final class XmltvDateFormat extends ThreadLocal<SimpleDateFormat> {
    public final int kind;

    public XmltvDateFormat(int kind) {
        this.kind = kind;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    }
}
