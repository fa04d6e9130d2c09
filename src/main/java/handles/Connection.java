package handles;

/** Something open that a confirm button may close; ConfirmDismissLambda holds it and closes it as a Monitor. */
public interface Connection {
}
