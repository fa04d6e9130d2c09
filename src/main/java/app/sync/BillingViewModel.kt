/*
 * Keeps this device's premium status by combining a stored entitlement lease, server entitlements
 * and a device-link flag into published state flows. Startup and syncEntitlements put a lease into
 * cachedEntitlement. updateEntitlements turns that lease into owned SKUs and a plan, and
 * publishUiState then derives the published status and active SKUs. checkPayment and signIn hold
 * paymentMutex so that payment checks and sign-ins do not interleave. startSecureCheckout sets the
 * payment status to PENDING, and checkPayment polls it until a sync with entitlements clears it.
 */
package app.sync

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsTrackerHolder
import app.billing.BillingMode
import app.billing.BillingServiceException
import app.billing.BillingProducts
import app.billing.DeviceSeatState
import app.billing.DirectApiClient
import app.billing.Entitlement
import app.billing.EntitlementLease
import app.billing.ContentType
import app.billing.PaymentStatus
import app.theme2.ThemePackManager
import app.theme.ThemeCatalog
import app.theme.ThemeId
import app.sync.removeDevice as removeDeviceSeat

class BillingViewModel(
    application: Application
) : AndroidViewModel(application) {

    @JvmField internal val billingRepository = DirectApiClient(application)
    /**
     * Besides tracking features, this object persists the entitlement lease; the class calls its
     * load, save and clear on Dispatchers.IO, except loadEntitlement.
     */
    @JvmField internal val analyticsTracker = AnalyticsTrackerHolder.create(application)
    /**
     * Null means no lease, which updateEntitlements treats as owning nothing; a 401 or 403 during
     * checkPayment clears it, and so does signIn.
     */
    internal var cachedEntitlement: EntitlementLease? = null
    /**
     * Held for the whole of checkPayment and signIn; kotlinx Mutex is not reentrant, so neither
     * may call the other, and syncEntitlements must stay lock-free because both call it while
     * locked.
     */
    internal val paymentMutex = Mutex()
    /**
     * elapsedRealtime of the last check that passed the throttle; 0 means no check yet, so the
     * first check always runs.
     */
    private var lastCheckTime = 0L

    init {
        application.getSharedPreferences(
            "billing_dev_prefs",
            Context.MODE_PRIVATE
        )
    }

    internal val themePackManager =
        ThemePackManager.instance(application)

    internal val productDetailsFlow =
        MutableStateFlow<List<app.billing.BillingPlan>>(
            emptyList()
        )
    val productDetails: StateFlow<List<app.billing.BillingPlan>> =
        productDetailsFlow

    @JvmField internal val purchaseRequestFlow =
        MutableStateFlow<String?>(null)
    val purchaseRequest: StateFlow<String?> =
        purchaseRequestFlow

    private val loadingFlow =
        MutableStateFlow(false)
    val loading: StateFlow<Boolean> =
        loadingFlow

    /**
     * Plan derived from the lease alone, before publishUiState applies the linked-device and
     * lifetime-flag rules.
     */
    private val entitlementStateFlow =
        MutableStateFlow<Entitlement>(
            Entitlement.None
        )
    val entitlementState: StateFlow<Entitlement> =
        entitlementStateFlow

    internal val restoreInProgressFlow =
        MutableStateFlow(false)
    val restoreInProgress: StateFlow<Boolean> =
        restoreInProgressFlow

    /**
     * Product ids of the valid lease; empty when the lease is missing, no longer valid, or the
     * device is unlinked.
     */
    private val ownedSkusFlow =
        MutableStateFlow<Set<String>>(
            emptySet()
        )

    /**
     * Published status from publishUiState; the feature gates and startPurchase read this flow,
     * not the raw lease state.
     */
    private val entitlementStatusFlow =
        MutableStateFlow<Entitlement>(
            Entitlement.None
        )
    val entitlementStatus: StateFlow<Entitlement> =
        entitlementStatusFlow

    /**
     * Owned SKUs, plus appModeFlow's ids while the lifetime flag is set; empty when unlinked.
     */
    private val activeSkusFlow =
        MutableStateFlow<Set<String>>(
            emptySet()
        )
    val activeSkus: StateFlow<Set<String>> =
        activeSkusFlow

    /**
     * verifiedAtMs of the valid lease, or 0 when no valid lease exists.
     */
    private val lastSyncTimeFlow =
        MutableStateFlow(0L)
    val lastSyncTime: StateFlow<Long> =
        lastSyncTimeFlow

    val plansFlow =
        MutableStateFlow(
            false
        )
    val plans: StateFlow<Boolean> =
        plansFlow
    val screenConfigFlow =
        MutableStateFlow(
            value = DeviceSeatState(
                false, emptyList<Any>(), 0, 1, false, 0, null
            )
        )
    val screenConfig: StateFlow<DeviceSeatState> =
        screenConfigFlow
    val billingModeFlow =
        MutableStateFlow(
            BillingMode.AUTO
        )
    val isCheckingFlow =
        MutableStateFlow(false)
    @JvmField val isLifetimeFlow: Q4.c0_2 =
        Q4.O_2.b(false)
    @JvmField val appModeFlow: Q4.c0_2 =
        Q4.O_2.b(
            BillingProducts.premiumProductIds
        )
    /**
     * Null while no checkout is being followed; checkPayment returns at once on null or on a final
     * status.
     */
    val paymentStatusFlow =
        MutableStateFlow<PaymentStatus?>(null)
    val paymentStatus: StateFlow<PaymentStatus?> =
        paymentStatusFlow
    val statusMessageFlow =
        MutableStateFlow(
            "Waiting for payment. This TV will check automatically."
        )
    val statusMessage: StateFlow<String> =
        statusMessageFlow

    /**
     * While false, updateEntitlements ignores even a valid lease and publishUiState publishes None
     * with no SKUs.
     */
    internal var isDeviceLinked = false
    private var job: Job? = null
    private var isSyncPending = false
    private var refreshPending = false

    /**
     * NONE is always allowed; every other value needs the published status to be premium, so an
     * unlinked device gets only NONE.
     */
    fun isFeatureAllowed(
        feature: ContentType
    ): Boolean {
        val currentStatus =
            entitlementStatusFlow.value
        return when (feature) {
            ContentType.NONE -> true
            else ->
                currentStatus.isPremium()
        }
    }

    /**
     * Applies a theme variant, and only when the published status is premium. The plan string must
     * equal the id of a variant of the EPG_THE_OTHER_GUYS theme, otherwise the call returns
     * without any message.
     */
    fun startPurchase(
        plan: String
    ) {
        if (
            !entitlementStatusFlow.value.isPremium()
        ) {
            return
        }
        val normalizedPlan =
            ThemeCatalog.themeFor(
                ThemeId.EPG_THE_OTHER_GUYS,
                plan
            ).variants.firstOrNull {
                it.id == plan
            } ?: return
        // Runs in viewModelScope, so clearing the view model cancels an unfinished applyVariant.
        viewModelScope.launch {
            themePackManager.applyVariant(
                normalizedPlan
            )
        }
    }

    /**
     * Reads the stored lease off the main thread, then publishes from it; while isDeviceLinked is
     * still false, the result is None.
     */
    init {
        viewModelScope
            .launch {
                cachedEntitlement =
                    withContext(
                        Dispatchers.IO
                    ) {
                        analyticsTracker
                            .loadLease()
                    }
                updateEntitlements()
            }
    }

    /**
     * Returns the Job so the caller can await or cancel the check.
     */
    fun refreshStatus(): Job =
        viewModelScope
            .launch {
                checkPayment()
            }

    /**
     * Runs a sync without taking paymentMutex.
     */
    fun refreshPurchases() {
        viewModelScope
            .launch {
                // A refusal (the licence check or the server's) becomes the message for the user,
                // as BillingCheck posts it.
                try {
                    syncEntitlements()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    purchaseRequestFlow.value = error.message ?: "Billing service unavailable"
                }
            }
    }

    /**
     * Polls the server for a pending checkout, throttled and serialised by paymentMutex.
     */
    suspend fun checkPayment() {
        mutexLock()
        try {
            // There is nothing to check unless a checkout is awaiting payment.
            val normalizedState =
                paymentStatusFlow.value
                    ?: return
            if (
                normalizedState.isFinal()
            ) {
                return
            }
            val now =
                SystemClock
                    .elapsedRealtime()
            val lastCheck =
                lastCheckTime
            // Checks closer than five seconds apart are skipped.
            if (
                lastCheck != 0L &&
                (
                    now -
                        lastCheck <
                        5000L
                    )
            ) {
                return
            }
            // The time is recorded before syncing, so a failed sync also counts. Example: a check
            // at 10000 ms stores 10000; a call at 13000 returns (3000 < 5000), and one at 15000
            // proceeds.
            lastCheckTime =
                now
            statusMessageFlow.value =
                "Checking payment\u2026"
            try {
                syncEntitlements()
                // A sync that finds entitlements replaces the status with null. If the same object
                // is still present, no purchase showed up, so the user is told to wait rather than
                // pay again.
                if (
                    paymentStatusFlow
                        .value ===
                    normalizedState
                ) {
                    statusMessageFlow.value =
                        "Payment not confirmed yet. If you have paid, wait a moment\u2014do not pay again."
                }
            } catch (
                cancellationException:
                    CancellationException
            ) {
                throw cancellationException
            } catch (
                exception:
                    Exception
            ) {
                // A 401 or 403 drops both the cached and the stored lease, so premium is
                // withdrawn; other failures keep the lease. Either way the connection message is
                // shown.
                val statusCode =
                    (exception as? BillingServiceException)
                        ?.statusCode
                if (
                    statusCode ==
                    401 ||
                    statusCode ==
                    403
                ) {
                    cachedEntitlement =
                        null
                    withContext(
                        Dispatchers.IO
                    ) {
                        analyticsTracker
                            .clearLease()
                    }
                    updateEntitlements()
                }
                statusMessageFlow.value =
                    "Could not confirm payment. Check your connection and try Check payment again; do not pay twice."
            }
        } finally {
            // Releases the lock on every path, including the early returns and cancellation.
            mutexUnlock()
        }
    }

    /**
     * Exchanges the email and password for an account through completeRestore, whose Boolean
     * result reports the device limit.
     */
    suspend fun signIn(
        email: String,
        password: String
    ) {
        mutexLock()
        try {
            loadingFlow.value =
                false
            purchaseRequestFlow.value =
                null
            val deviceLimitReached =
                billingRepository
                    .completeRestore(
                        email = email,
                        code =
                            password
                    )
            // The old lease is cleared before anything else can fail. If fetchDevices or the sync
            // throws, the device is left without the previous account's premium, and the exception
            // reaches the caller.
            cachedEntitlement =
                null
            withContext(
                Dispatchers.IO
            ) {
                analyticsTracker
                    .clearLease()
            }
            updateEntitlements()
            screenConfigFlow.value =
                billingRepository
                    .fetchDevices()
            // At the limit no sync runs, so the status stays None until a seat is freed and the
            // user signs in again.
            if (
                deviceLimitReached
            ) {
                purchaseRequestFlow.value =
                    "Device limit reached. Open Device Manager and remove an old device to use this account here."
                return
            }
            syncEntitlements()
            val message =
                if (
                    entitlementStateFlow
                        .value
                        .isPremium()
                ) {
                    "Purchase restored."
                } else {
                    "Signed in. Choose a plan to continue."
                }
            purchaseRequestFlow.value =
                message
            // True only when signing in ended with a premium plan.
            loadingFlow.value =
                entitlementStateFlow
                    .value
                    .isPremium()
        } finally {
            mutexUnlock()
        }
    }

    /**
     * Exceptions from fetchEntitlements propagate before any state changes. On success the lease
     * is stamped with both wall-clock and elapsed time, which isValidAt later checks, and is saved
     * before it is published.
     */
    suspend fun syncEntitlements() {
        val entitlements =
            billingRepository
                .fetchEntitlements()
        val normalizedValue =
            EntitlementLease(
                    entitlements,
                    System
                        .currentTimeMillis(),
                    SystemClock
                        .elapsedRealtime()
            )
        withContext(Dispatchers.IO) {
            analyticsTracker
                .saveLease(
                    normalizedValue
                )
        }
        cachedEntitlement =
            normalizedValue
        updateEntitlements()
        // Any earlier message is cleared first. A non-empty fetch during a pending payment then
        // replaces it with the confirmation and nulls the payment status, which is the change
        // checkPayment's identity test looks for.
        purchaseRequestFlow.value =
            null
        if (
            entitlements
                .isNotEmpty()
        ) {
            val normalizedState =
                paymentStatusFlow
                    .value
            if (
                normalizedState !=
                null &&
                !normalizedState
                    .isFinal()
            ) {
                paymentStatusFlow.value =
                    null
                purchaseRequestFlow.value =
                    "Payment confirmed. Premium is now active."
            }
        }
    }

    /**
     * A lease counts only when the device is linked and the lease is valid at the current
     * wall-clock and elapsed times.
     */
    fun updateEntitlements() {
        val lease =
            cachedEntitlement
        val validLease =
            lease
                ?.takeIf {
                    isDeviceLinked &&
                        it.isValidAt(
                                System
                                    .currentTimeMillis(),
                                SystemClock
                                    .elapsedRealtime()
                        )
                }
        val skus =
            validLease
                ?.productIds
                ?: emptySet()
        ownedSkusFlow.value =
            skus
        lastSyncTimeFlow.value =
            validLease
                ?.verifiedAtMs
                ?: 0L
        entitlementStateFlow.value =
            when {
                // Lifetime wins over monthly: a set holding both premium_lifetime_inapp and
                // premium_monthly_sub gives Lifetime.
                skus.contains(
                    "premium_lifetime_inapp"
                ) -> {
                    Entitlement.Lifetime()
                }

                skus.contains(
                    "premium_monthly_sub"
                ) -> {
                    Entitlement.Monthly()
                }

                else -> Entitlement.None
            }
        publishUiState()
    }

    /**
     * Must run after any change to ownedSkusFlow, entitlementStateFlow, isDeviceLinked or the
     * lifetime flag; updateEntitlements calls it at its end.
     */
    fun publishUiState() {
        val darkMode =
            isLifetimeFlow.value as Boolean
        // The lifetime flag grants lifetime access on a linked device.
        val plan: Entitlement =
            if (
                !isDeviceLinked
            ) {
                Entitlement.None
            } else if (darkMode) {
                Entitlement.Lifetime()
            } else {
                entitlementStateFlow.value
            }
        entitlementStatusFlow.value =
            plan
        val entitlements =
            if (isDeviceLinked) {
                if (
                    isLifetimeFlow.value as Boolean
                ) {
                    // Example: with owned {premium_monthly_sub} and the flag set, the active set
                    // is that id plus every id in appModeFlow's set.
                    ownedSkusFlow.value +
                        @Suppress("UNCHECKED_CAST")
                        (appModeFlow.value as Set<String>)
                } else {
                    ownedSkusFlow
                        .value
                }
            } else {
                emptySet()
            }
        activeSkusFlow.value =
            entitlements
    }

    private suspend fun mutexLock() {
        paymentMutex.lock()
    }

    private fun mutexUnlock() {
        paymentMutex.unlock()
    }

    // The parts the screens and the checkout call.

    /** The published premium status, as the settings screen reads it. */
    val entitlement: StateFlow<Entitlement>
        get() = entitlementStatusFlow

    /** Direct billing offers no trial. */
    val isTrialActive: StateFlow<Boolean> = MutableStateFlow(false)

    /** The server keeps no account name on this device. */
    val accountId: StateFlow<String?> = MutableStateFlow(null)

    /**
     * Aliases activeSkusFlow, so it also includes the ids added by the lifetime flag.
     */
    @JvmField val ownedProducts: StateFlow<Set<String>> = activeSkusFlow

    /** The published premium status, as the main screen's theme effects read it. */
    @JvmField val billingState: StateFlow<Entitlement> = entitlementStatusFlow

    /** True once the stored lease has been checked, so the theme effects know the status is settled. */
    @JvmField val purchasePending: StateFlow<Boolean> = restoreInProgressFlow

    /** Set by the first resume; later resumes refresh the purchases. */
    @JvmField var isRefreshing = false

    /** The refresh started by the last resume, cancelled when the next one starts. */
    @JvmField var purchaseJob: Job? = null

    /**
     * The same flow as purchaseRequest, so any writer there replaces what is shown here.
     */
    val purchaseEvents: StateFlow<String?>
        get() = purchaseRequestFlow

    val billingMessages: StateFlow<String>
        get() = statusMessageFlow

    /** The device seats; DeviceListLoader, activateDevice and removeDevice all write this one flow. */
    val deviceState: StateFlow<DeviceSeatState>
        get() = screenConfigFlow

    internal val deviceSeatState: MutableStateFlow<DeviceSeatState>
        get() = screenConfigFlow

    /** Messages for the user, the same flow signIn and syncEntitlements post to. */
    internal val notificationPublish: MutableStateFlow<String?>
        get() = purchaseRequestFlow

    /** The checkout or billing-portal page shown as a QR code, with its hint and last error. */
    val checkoutTarget = MutableStateFlow<app.billing.CheckoutSession?>(null)
    val checkoutHint = MutableStateFlow<String?>(null)
    val errorMessage = MutableStateFlow<String?>(null)

    /** Set while a checkout is being prepared or shown, so a second one is not started. */
    var isPaywallOpen = false

    /** Progress lines shown on the paywall. */
    val logger = StatusLogger { statusMessageFlow.value = it }

    init {
        // Links the device, loads the stored lease and keeps entitlements current.
        viewModelScope.launch { PeriodicSyncJob(this@BillingViewModel, application) }
    }

    /** The same gate for a route body's feature, which names one of the ContentType values. */
    fun isFeatureAllowed(feature: features.Feature): Boolean = isFeatureAllowed(ContentType.valueOf(feature.name))

    /**
     * Reads the stored lease on the caller's thread and leaves cachedEntitlement untouched.
     */
    fun loadEntitlement(): EntitlementLease? = analyticsTracker.loadLease()

    fun trackFeature(feature: app.premium.PremiumFeature) {
        analyticsTracker.trackFeature(feature.name)
    }

    /** Loads the device seats again. */
    fun refreshDevices(): Job = viewModelScope.launch { DeviceListLoader(this@BillingViewModel).run() }

    /** Frees the seat of one device, as the device list's remove button asks. */
    fun removeDevice(deviceId: String): Job = viewModelScope.launch { removeDeviceSeat(deviceId) }

    /** The device-limit dialog's "load": the device seats again. */
    fun load() {
        // The Job from refreshDevices is dropped, so this load cannot be awaited.
        refreshDevices()
    }

    /** Premium features are open only while the published status is premium. */
    fun hasFeature(feature: app.premium.PremiumFeature): Boolean =
        if (feature == app.premium.PremiumFeature.THEMES) entitlementStatusFlow.value.isPremium()
        else isFeatureAllowed(ContentType.valueOf(feature.name))

    /** A theme variant chosen on the guide; it is fetched as startPurchase does. */
    fun selectVariant(variantId: String) {
        // The same premium gate applies, so for a non-premium status the choice is ignored without
        // notice.
        startPurchase(variantId)
    }

    /** Closes the message the dialog shows. */
    fun dismiss() {
        // Also clears the confirmation or device-limit message that signIn and syncEntitlements
        // post.
        purchaseRequestFlow.value = null
    }

    /** Closes the dialog that reports restored purchases; the message it shows is cleared. */
    fun dismissPurchaseRestored() {
        dismiss()
    }

    /** Takes a seat for this device. */
    fun registerThisDevice(): Job = viewModelScope.launch { activateDevice() }

    /** Asks the billing server again for plans and purchases; the outcome arrives as a message. */
    fun restorePurchases(activity: android.app.Activity): Job =
        viewModelScope.launch { BillingCheck(this@BillingViewModel).run() }

    /** Opens the app's store page, where a review is written; nothing happens without a store. */
    fun requestReview(activity: android.app.Activity) {
        // runCatching swallows any failure of startActivity, including when no app handles the
        // market URI.
        runCatching {
            activity.startActivity(
                android.content.Intent(
                    android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + activity.packageName)
                )
            )
        }
    }

    /**
     * Creates a checkout for the plan and shows its address as a QR code; payment is then
     * awaited as PENDING, which checkPayment follows.
     */
    internal suspend fun startSecureCheckout(plan: app.billing.BillingPlan) {
        // On failure the paywall flag is reset so that a new checkout can start; the payment
        // status and target are left as they were.
        try {
            val target = billingRepository.createCheckout(plan.productId)
            checkoutHint.value = null
            checkoutTarget.value = app.billing.CheckoutSession(
                app.billing.CheckoutLinks(target.url, target.pairUrl),
                plan.title,
                SystemClock.elapsedRealtime(),
                false,
            )
            // From here checkPayment has a non-final status to poll.
            paymentStatusFlow.value = PaymentStatus.PENDING
            statusMessageFlow.value = "Waiting for payment. This TV will check automatically."
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            isPaywallOpen = false
            errorMessage.value = error.message ?: "Checkout unavailable"
        }
    }
}
