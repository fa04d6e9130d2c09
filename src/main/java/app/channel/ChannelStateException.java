/*
 * Declares an IllegalStateException subtype that hands its message straight to the superclass.
 */
package app.channel;

public final class ChannelStateException extends IllegalStateException {
    public ChannelStateException(String str) {
        super(str);
    }
}
