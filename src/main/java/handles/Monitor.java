package handles;

/** A Connection that can be dismissed; ConfirmDismissLambda calls dismiss(true, true) before its callback runs. */
public interface Monitor extends Connection {
    void dismiss(boolean first, boolean second);
}
