/*
 * Carries an integer status code as a DvrAndEpgUtils value, set once in the constructor.
 */
package io.media;

import app.dvr.DvrAndEpgUtils;

public final class StatusCode extends DvrAndEpgUtils {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
