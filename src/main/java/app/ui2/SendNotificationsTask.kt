package app.ui2

/** The notification that a U.x_2 observer's executor runs (kind 21, the only kind made): sends its waiting change sets. */
class SendNotificationsTask(private val kind: Int, private val observer: Any) : () -> Unit {
    override fun invoke() {
        (observer as U.x_2).sendNotifications()
    }
}
