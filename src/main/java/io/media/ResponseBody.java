/*
 * Base for closeable bodies that give an okio BufferedSource and DvrAndEpgUtils metadata.
 */
package io.media;

import java.io.Closeable;

import app.dvr.DvrAndEpgUtils;

public abstract class ResponseBody implements Closeable {
    public abstract DvrAndEpgUtils metadata();

    public abstract okio.BufferedSource source();
}
