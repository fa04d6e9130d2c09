package handles;

/** Something to run that may fail, such as closing a resource; CloseSafelyAction runs it and drops the failure. */
public interface Action {
    void perform() throws Exception;
}
