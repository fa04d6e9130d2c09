/*
 * A ChannelId variant that names a channel directly by its XMLTV channel id; equality, hash and
 * text are all based on that single string.
 */
package app.playlist;

import E4.k_2;

import app.util.DensityUtils;

public final class CustomXmltvChannelId implements ChannelId {
    public final String xmltvChannelId;

    public CustomXmltvChannelId(String xmltvChannelId) {
        this.xmltvChannelId = xmltvChannelId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof CustomXmltvChannelId) && k_2.a(this.xmltvChannelId, ((CustomXmltvChannelId) other).xmltvChannelId));
    }

    @Override
    public int hashCode() {
        // The hash is just the id's own hash, so a null id passed to the constructor makes this
        // throw NullPointerException.
        return this.xmltvChannelId.hashCode();
    }

    @Override
    public String toString() {
        return DensityUtils.finish(new StringBuilder("Custom(xmltvChannelId="), this.xmltvChannelId, ")");
    }
}
