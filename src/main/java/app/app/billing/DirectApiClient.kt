/*
 * Wraps a direct billing HTTP API that provides checkout and billing-portal links, the plan list,
 * email-based purchase restore, entitlements and device seats. Every call goes through request,
 * which moves work onto Dispatchers.IO and hands it to sendRequest. Checkout, portal and
 * entitlement calls run ensureSession first; the plan, restore and device calls do not. Returned
 * links are checked against expected hosts or the API origin before they are handed back, and any
 * failed check throws IllegalStateException with the given message.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import net.isHttpsUrlForHost
import net.isSameOrigin
import storage.DeviceStore
import util.currentDeviceIdentity
import util.toDeviceSeatState

class DirectApiClient(context: Context) {
    internal val appContext = context.applicationContext
    @JvmField internal val deviceStore = DeviceStore(appContext)
    internal val baseUrl = BillingEndpoint.baseUrl("https://billing.example/direct/api/v1").trimEnd('/')

    suspend fun createCheckout(productId: String): CheckoutTarget {
        ensureSession()

        val json = request(
            method = "POST",
            path = "/direct/checkout",
            body = JSONObject().put("productId", productId),
            authenticated = true
        )
        val url = json.getString("url")
        val pairUrl = json.getString("pairUrl")

        // The checkout url must be HTTPS on checkout.stripe.com, and pairUrl must share the API's
        // origin; otherwise check throws before any CheckoutTarget is built.
        check(isHttpsUrlForHost(url, "checkout.stripe.com")) {
            "Invalid checkout address"
        }
        check(isSameOrigin(baseUrl, pairUrl)) {
            "Invalid payment link"
        }

        return CheckoutTarget(url, pairUrl)
    }

    suspend fun createBillingPortal(): String {
        ensureSession()

        val json = request(
            method = "POST",
            path = "/direct/portal",
            body = JSONObject(),
            authenticated = true
        )
        val url = json.getString("url")

        check(isHttpsUrlForHost(url, "billing.stripe.com")) {
            "Invalid billing portal address"
        }

        return url
    }

    suspend fun fetchPlans(): List<BillingPlan> {
        val json = request("GET", "/direct/plans")
        val planJson = json.getJSONArray("plans")
        val plans = buildList {
            for (i in 0 until planJson.length()) {
                val plan = planJson.getJSONObject(i)
                add(
                    BillingPlan(
                        plan.getString("productId"),
                        if (plan.optBoolean("isSubscription")) {
                            BillingClient.ProductType.SUBS
                        } else {
                            BillingClient.ProductType.INAPP
                        },
                        plan.optString("title"),
                        plan.optString("description"),
                        plan.optString("priceLabel"),
                        plan.optString("billingPeriodLabel")
                            .takeUnless { it == "null" || it.isBlank() }
                    )
                )
            }
        }
        return plans
    }

    suspend fun startRestore(email: String): String {
        val json = request(
            method = "POST",
            path = "/direct/restore/start",
            body = JSONObject()
                .put("email", email)
                .put("signIn", true),
            authenticated = false
        )
        return json.getString("message")
    }

    suspend fun completeRestore(email: String, code: String): Boolean {
        val json = request(
            method = "POST",
            path = "/direct/restore/complete",
            body = JSONObject()
                .put("email", email)
                .put("code", code)
                .put("device", currentDeviceIdentity(appContext).toJson()),
            authenticated = false
        )
        // getString throws if the token is absent, so nothing is saved from a response without
        // one; the token is written on the IO dispatcher before the flag is returned, and
        // deviceLimitReached defaults to false.
        val token = json.getString("token")
        withContext(Dispatchers.IO) { deviceStore.saveToken(token) }
        return json.optBoolean("deviceLimitReached")
    }

    suspend fun fetchEntitlements(): Set<String> {
        ensureSession()

        val json = request("GET", "/direct/entitlements", authenticated = true)
        val products = json.getJSONArray("productIds")
        val productIds = buildSet {
            for (i in 0 until products.length()) {
                add(products.getString(i))
            }
        }
        // Only the two known product ids pass, and premium must be true exactly when the set is
        // non-empty; for example, premium true with an empty list throws. Repeated ids collapse
        // into one entry in the set.
        check(productIds.all { it == "premium_monthly_sub" || it == "premium_lifetime_inapp" }) {
            "Invalid purchase response"
        }
        check(json.getBoolean("premium") == productIds.isNotEmpty()) {
            "Inconsistent purchase response"
        }
        return productIds
    }

    suspend fun fetchDevices(): DirectDeviceSeatState {
        val json = request("GET", "/direct/devices", authenticated = true)
        return json.toDeviceSeatState(fallbackMessage = null)
    }

    suspend fun activateDevice(): DirectDeviceSeatState {
        val json = request(
            method = "POST",
            path = "/direct/devices/activate",
            body = JSONObject(),
            authenticated = true
        )
        return json.toDeviceSeatState(fallbackMessage = null)
    }

    suspend fun deactivateDevice(deviceId: String): Pair<DirectDeviceSeatState, Boolean> {
        val json = request(
            method = "POST",
            path = "/direct/devices/deactivate",
            body = JSONObject().put("deviceId", deviceId),
            authenticated = true
        )
        // The pair's second value is false when currentDeviceRemoved is missing from the response.
        return json.toDeviceSeatState(fallbackMessage = "Device removed.") to
            json.optBoolean("currentDeviceRemoved")
    }

    internal suspend fun ensureSession() {
        // Suspends until FetchSessionTokenJob, built with this client, has run on the IO
        // dispatcher.
        withContext(Dispatchers.IO) { FetchSessionTokenJob(this@DirectApiClient)() }
    }

    suspend fun request(
        method: String,
        path: String,
        body: JSONObject? = null,
        authenticated: Boolean = false
    ): JSONObject = withContext(Dispatchers.IO) {
        // By default, request sends an unauthenticated call with no body.
        sendRequest(method, path, body, authenticated)
    }

    companion object {
        /**
         * Because it lives in the companion object, one Mutex is shared by every DirectApiClient
         * in the process.
         */
        val sessionMutex = Mutex()
    }
}
