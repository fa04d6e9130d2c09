package app.analytics

import android.content.Context
import android.util.Log
import app.billing.EntitlementLease
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the verified entitlement lease on this device and notes which premium features are asked
 * for. The lease is stored as {"products", "verifiedAtMs", "verifiedElapsedMs"} under "entitlement".
 */
class AnalyticsTrackerHolder private constructor(context: Context) {
    @JvmField
    val preferences = context.applicationContext.getSharedPreferences("billing_lease", Context.MODE_PRIVATE)
    private val trackedFeatures = mutableSetOf<String>()

    /** The stored lease, or null when there is none or it cannot be read. */
    fun loadLease(): EntitlementLease? {
        val stored = preferences.getString("entitlement", null) ?: return null
        return runCatching {
            val json = JSONObject(stored)
            val products = json.getJSONArray("products")
            val ids = (0 until products.length()).map { products.getString(it) }.toSet()
            EntitlementLease(ids, json.getLong("verifiedAtMs"), json.getLong("verifiedElapsedMs"))
        }.getOrNull()
    }

    fun saveLease(lease: EntitlementLease) {
        val json = JSONObject()
            .put("products", JSONArray(lease.productIds.toList()))
            .put("verifiedAtMs", lease.verifiedAtMs)
            .put("verifiedElapsedMs", lease.verifiedElapsedMs)
        preferences.edit().putString("entitlement", json.toString()).commit()
    }

    fun clearLease() {
        preferences.edit().remove("entitlement").commit()
    }

    /** Notes the first request for each feature in the log. */
    fun trackFeature(name: String) {
        if (synchronized(trackedFeatures) { trackedFeatures.add(name) }) Log.d("Analytics", "feature $name")
    }

    companion object {
        @JvmStatic
        fun create(context: Context): AnalyticsTrackerHolder = AnalyticsTrackerHolder(context)
    }
}
