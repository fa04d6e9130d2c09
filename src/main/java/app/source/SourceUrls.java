package app.source;

import app.player.DomainCodec;
import app.player.StreamRequestMetadata;

/**
 * Reads a source URL as the players do: headers ride after a '|' as URL-encoded name=value pairs
 * joined by '&' (see DomainCodec); a URL without a '|' has none.
 */
public final class SourceUrls {
    private SourceUrls() {
    }

    public static ParsedSource parse(String sourceUrl) {
        StreamRequestMetadata metadata = DomainCodec.analyze(sourceUrl);
        return new ParsedSource(metadata.url, metadata.headers);
    }
}
