package j2;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * A SubtitleParser.Factory that the project's classes implement under the short method names e
 * (create), g (supportsFormat) and i (getCueReplacementBehavior).
 */
public interface j_2 extends SubtitleParser.Factory {
    SubtitleParser e(Format format);

    boolean g(Format format);

    int i(Format format);

    @Override
    default SubtitleParser create(Format format) {
        return e(format);
    }

    @Override
    default boolean supportsFormat(Format format) {
        return g(format);
    }

    @Override
    default int getCueReplacementBehavior(Format format) {
        return i(format);
    }
}
