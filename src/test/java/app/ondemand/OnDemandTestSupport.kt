package app.ondemand

import android.app.Application
import app.billing.Entitlement
import app.sync.BillingViewModel
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Test-only: marks this view model paid, as a verified lifetime lease would. The start's billing job
 * (PeriodicSyncJob) first reads the device link, then publishes the entitlement again each minute from
 * the link and the lifetime flag: once its first steps are done, both are set too, so paid holds.
 */
@Suppress("UNCHECKED_CAST")
fun BillingViewModel.setPaidForTest() {
    app.billing.awaitOnMain { purchasePending.value }
    BillingViewModel::class.java.getDeclaredField("isDeviceLinked").apply { isAccessible = true }.setBoolean(this, true)
    (isLifetimeFlow as MutableStateFlow<Any?>).value = true
    val field = BillingViewModel::class.java.getDeclaredField("entitlementStatusFlow")
    field.isAccessible = true
    (field.get(this) as MutableStateFlow<Entitlement>).value = Entitlement.Lifetime()
}

/** An Xtream source's catalogue as the import stores it: two film groups and one series. */
fun seedCatalogue(app: Application) {
    val db = EpgDatabase.getInstance(app).openHelper.writableDatabase
    db.execSQL("INSERT INTO group_title (id, name, provider_order) VALUES (?, ?, ?)", arrayOf(10, "Action", 1_000_001))
    db.execSQL("INSERT INTO group_title (id, name, provider_order) VALUES (?, ?, ?)", arrayOf(11, "Comedy", 1_000_000))
    db.execSQL("INSERT INTO group_title (id, name, provider_order) VALUES (?, ?, ?)", arrayOf(20, "Drama Series", 2_000_000))
    // The import stores every row under the source type "xtream" (loadVodChannels, loadSeriesChannels).
    val film = "INSERT INTO vod_items (stream_id, group_id, name, container_extension, is_adult, source_url, source_type) VALUES (?, ?, ?, ?, 0, ?, 'xtream')"
    db.execSQL(film, arrayOf(101, 10, "Heat", "mkv", "http://127.0.0.1:9/movie/u/p/101.mkv"))
    db.execSQL(film, arrayOf(102, 10, "Ronin", "mp4", "http://127.0.0.1:9/movie/u/p/102.mp4"))
    db.execSQL(film, arrayOf(103, 11, "Airplane", "mp4", "http://127.0.0.1:9/movie/u/p/103.mp4"))
    db.execSQL("INSERT INTO series_items (series_id, group_id, name, source_type) VALUES (?, ?, ?, 'xtream')", arrayOf(501, 20, "The Wire"))
}
