package animcore;

/** A transition segment: the state it starts from and the state it goes to. */
public interface AnimateScope {
    Object initialState();

    Object targetState();
}
