package app.phone.checkout

import android.app.Activity
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.billing.BillingPlan
import app.billing.ResendTimer
import app.common.AppHelpers
import app.sync.BillingCheck
import app.sync.BillingViewModel
import app.theme.LocalAppTheme
import dev.sluice.sluicebox.R

/**
 * The "paywall?feature=" route: loads the plans from the billing server, starts a checkout for the
 * chosen plan and shows its address as a QR code, and offers the email-code restore. Messages from
 * the billing server (or its refusal) are shown as they arrive.
 */
@Composable
fun PaywallScreen(billing: BillingViewModel, feature: String, onClose: () -> Unit = {}, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val plans by billing.productDetails.collectAsState()
    val message by billing.purchaseEvents.collectAsState()
    val status by billing.statusMessage.collectAsState()
    val payment by billing.paymentStatus.collectAsState()
    val session by billing.checkoutTarget.collectAsState()
    val error by billing.errorMessage.collectAsState()
    val entitlement = billing.entitlementStatus.collectAsState()
    val pendingPlan = remember { mutableStateOf<BillingPlan?>(null) }
    // The Restore paywall (Settings -> Restore purchase) opens on its restore form.
    val restoring = remember { mutableStateOf(feature == "Restore") }
    // The offers check: plans and purchases from the server, or the reason it cannot be asked.
    LaunchedEffect(billing) { BillingCheck(billing).run() }
    LaunchedEffect(pendingPlan.value) { PlanCheckoutLauncher(billing, pendingPlan, entitlement).run() }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(32.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Get Premium's and Restore's paywalls are titled as the settings tiles name them.
        val title = when (feature) {
            "Premium" -> stringResource(R.string.subscription_inactive)
            "Restore" -> stringResource(R.string.settings_restore_title)
            else -> "Unlock $feature with Premium"
        }
        Text(text = title, color = Color.White, fontSize = 26.sp)
        message?.let { Text(text = it, modifier = Modifier.testTag("paywall_message"), color = Color.White, fontSize = 15.sp) }
        error?.let { Text(text = it, color = Color(0xFFFF8A80), fontSize = 15.sp) }
        val checkout = session?.takeIf { !it.portal }
        if (restoring.value) {
            AppHelpers.RestorePremiumForm(
                onSendCode = { email -> billing.billingRepository.startRestore(email) },
                onVerify = { email, code -> billing.signIn(email, code) },
                onCancel = { restoring.value = false },
            )
        } else if (checkout != null) {
            // While the QR code is shown and the screen resumed, payment is checked every 30 s.
            val lifecycleOwner = LocalLifecycleOwner.current
            val timer = remember(checkout) { mutableStateOf<ResendTimer?>(ResendTimer(checkout.startedAt)) }
            LaunchedEffect(checkout) { LifecycleCollector(lifecycleOwner, timer, billing).run() }
            if (payment != null) Text(text = status, color = Color.LightGray, fontSize = 13.sp)
            val close = {
                billing.checkoutTarget.value = null
                billing.isPaywallOpen = false
                onClose()
            }
            val activity = LocalContext.current as? Activity
            val clock = remember(checkout) { mutableLongStateOf(SystemClock.elapsedRealtime()) }
            val focus = remember { FocusRequester() }
            val qrCode = remember(checkout.url) { qrCodeOf(checkout.url) }
            // The checkout popup: QR code, hint, Check payment, Open on this device and Close.
            val popup = CheckoutDialogContent(
                220f, CheckoutLauncher(activity, billing, 1), CheckoutLauncher(activity, billing, 0), close, checkout, clock, focus,
                LocalAppTheme.current.definition.palette, checkout.url, qrCode, false,
            )
            Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                (popup as Any as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        } else {
            for (plan in plans) {
                val period = plan.billingPeriodLabel?.let { " $it" }.orEmpty()
                Button(onClick = { pendingPlan.value = plan }, modifier = Modifier.testTag("paywall_plan_" + plan.productId)) {
                    Text("${plan.title} \u00b7 ${plan.priceLabel}$period")
                }
            }
            // The remote's keys start on Restore purchase (the plans are above it).
            val restoreFocus = remember { FocusRequester() }
            LaunchedEffect(restoreFocus) { runCatching { restoreFocus.requestFocus() } }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { restoring.value = true }, modifier = Modifier.testTag("paywall_restore").focusRequester(restoreFocus)) { Text("Restore purchase") }
                Button(onClick = onBack) { Text("Back") }
            }
        }
    }
}
