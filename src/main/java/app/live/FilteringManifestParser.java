package app.live;

import java.util.List;

/** A playlist parser that keeps only the streams in b from what the parser a reads. */
public class FilteringManifestParser implements J1.p_2 {
    public final J1.p_2 a;
    public final List b;

    public FilteringManifestParser(J1.p_2 parser, List streamKeys) {
        this.a = parser;
        this.b = streamKeys;
    }
}
