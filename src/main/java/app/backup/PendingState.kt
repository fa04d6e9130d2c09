package app.backup

/** Google answered authorization_pending: the code is not approved yet. */
object PendingState : DriveAuthState
