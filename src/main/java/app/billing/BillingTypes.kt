package app.billing

/** The seat list as the direct billing server returns it. */
typealias DirectDeviceSeatState = DeviceSeatState

/** The premium status as the screens read it: every question asks whether premium is active. */
abstract class DeviceInfo {
    abstract fun isPremium(): Boolean

    fun isSupported(): Boolean = isPremium()

    fun isTablet(): Boolean = isPremium()

    fun isRegistered(): Boolean = isPremium()
}

/** What the verified lease grants this device. */
sealed class Entitlement : DeviceInfo() {
    object None : Entitlement() {
        override fun isPremium(): Boolean = false
    }

    class Monthly : Entitlement() {
        override fun isPremium(): Boolean = true
        override fun equals(other: Any?): Boolean = other is Monthly
        override fun hashCode(): Int = 1
    }

    class Lifetime : Entitlement() {
        override fun isPremium(): Boolean = true
        override fun equals(other: Any?): Boolean = other is Lifetime
        override fun hashCode(): Int = 2
    }
}

/** The premium features a screen asks about; NONE needs no premium. */
enum class ContentType { NONE, DVR, VOD, SERIES, MULTISCREEN }

/** How purchases are made; this build knows only the direct billing server. */
enum class BillingMode { AUTO }

/** A started checkout as this TV follows it, until the server confirms it or it is closed. */
enum class PaymentStatus {
    PENDING,
    CONFIRMED,
    CLOSED;

    fun isFinal(): Boolean = this != PENDING
}

/** When the checkout QR code was shown (elapsedRealtime) and whether polling for it has ended. */
data class ResendTimer(val startedAt: Long, val finished: Boolean = false)

/** The address the QR code carries and the one a user types by hand. */
class CheckoutLinks(@JvmField val url: String, @JvmField val shortUrl: String)

/** A checkout or billing-portal page shown as a QR code, stamped with elapsedRealtime. */
class CheckoutSession(
    @JvmField val link: CheckoutLinks,
    @JvmField val summary: String,
    @JvmField val startedAt: Long,
    @JvmField val portal: Boolean,
) {
    @JvmField val url: String = link.url
}
