package app.playlist;

/** No endpoint of a source answered as its type should, or the provider refused the login. */
public final class EndpointResolveException extends IllegalStateException {
    public EndpointResolveException(String message) {
        super(message);
    }
}
