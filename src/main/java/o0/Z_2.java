package o0;

/** The slot reuse policy MediaEventRelay implements: i(ids) trims the ids to keep, h says two slots match. */
public interface Z_2 {
    void i(Y_2 slotIds);

    boolean h(Object slotId, Object reusableSlotId);
}
