/*
 * Gets a session token for this device only when none is stored, holding the shared session mutex
 * so concurrent callers cannot both POST. The request is unauthenticated and carries the device
 * identity as JSON.
 */
package app.billing

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class FetchSessionTokenJob(
    private val initialStore: DirectApiClient,
) {
    suspend operator fun invoke() {
        DirectApiClient.sessionMutex.withLock {
            val store = initialStore
            val existingToken = store.deviceStore.getToken()
            // A stored session token is reused as is
            if (!existingToken.isNullOrBlank()) return
            val body = JSONObject()
            body.put("device", MathUtils.deviceIdentity(store.appContext).toJson())
            val json = store.request(
                method = "POST",
                path = "/direct/session",
                body = body,
                authenticated = false,
            ) as JSONObject
            // If "token" is missing, getString throws and nothing is saved.
            store.deviceStore.saveToken(json.getString("token"))
        }
    }
}
