package app.channels;

/**
 * The steps of the multi-screen setup wizard, in the order SlotKeyHandler switches on their
 * ordinals: the layout preset, the slot, the group, the channel, then the start.
 */
public enum WizardStep {
    PRESET,
    SLOTS,
    GROUPS,
    CHANNELS,
    START
}
