package app.epg3.storage

import app.epg3.StorageSummary

// StorageSummary is a Java class; the scheduler builds it with named arguments through this
// function, which it imports by the class's name.

internal fun StorageSummary(storageStatus: String, message: String?, canProceed: Boolean): StorageSummary =
    StorageSummary(storageStatus, message, canProceed)
