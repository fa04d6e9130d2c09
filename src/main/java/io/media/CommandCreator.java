/*
 * An empty subclass of DvrAndEpgUtils that adds no fields or behaviour.
 */
package io.media;

import app.dvr.DvrAndEpgUtils;

public final class CommandCreator extends DvrAndEpgUtils {
}
