package v1;

/** The media source list MediaEventRelay forwards events for: h is its event listener, i its r1.s_2 handler. */
public final class a0_2 {
    public Object h;
    public Object i;
}
