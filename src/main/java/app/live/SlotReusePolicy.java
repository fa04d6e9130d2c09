package app.live;

/** The slot reuse policy MediaEventRelay implements: i(ids) trims the ids to keep, h says two slots match. */
public interface SlotReusePolicy {
    void i(SlotIdsSet slotIds);

    boolean h(Object slotId, Object reusableSlotId);
}
