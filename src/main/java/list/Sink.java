package list;

/** Sends a provider's current value, with the holder of its range, to a target. */
public final class Sink {
    public final Provider provider;
    public final Value current;
    public final SinkTarget target;
    public final Object holder;

    public Sink(Provider provider, Value current, SinkTarget target, Object holder) {
        this.provider = provider;
        this.current = current;
        this.target = target;
        this.holder = holder;
    }
}
