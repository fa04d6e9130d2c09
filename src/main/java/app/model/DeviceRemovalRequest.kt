package app.model

/** A device removal the user is asked to confirm; freesSlot when removing it lets this device take the seat. */
class DeviceRemovalRequest(
    val freesSlot: Boolean,
)
