package app.ui2

/** The notification that a ChangeSetNotifier observer's executor runs (kind 21, the only kind made): sends its waiting change sets. */
class SendNotificationsTask(private val kind: Int, private val observer: Any) : () -> Unit {
    override fun invoke() {
        (observer as ChangeSetNotifier).sendNotifications()
    }
}
