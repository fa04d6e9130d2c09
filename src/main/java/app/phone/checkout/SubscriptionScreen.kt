/*
 * Turns an address into a QR module matrix with ZXing and draws it. SubscriptionScreen asks the
 * billing view model for the portal page when it enters composition. It then shows either the
 * error message, a waiting line until a portal session arrives, or the portal's summary, QR code,
 * address and hint, in that order of precedence. QrCodeImage paints the matrix on a white canvas.
 */
package app.phone.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.BillingViewModel
import app.sync.openBillingPortal
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import qr.QrCode

/** The QR code of a checkout or billing-portal address. */
fun qrCodeOf(url: String): QrCode = QrCode(Encoder.encode(url, ErrorCorrectionLevel.M).matrix)

/**
 * The "subscription" route that settings opens: asks the billing server for the billing-portal
 * page and shows it as a QR code to manage or cancel the subscription on a phone. A refusal shows
 * its message instead.
 */
@Composable
fun SubscriptionScreen(billing: BillingViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    // The error is cleared first so an earlier refusal does not show while this request is
    // pending. The effect runs again only if the view model changes.
    LaunchedEffect(billing) {
        billing.errorMessage.value = null
        billing.openBillingPortal()
    }
    val session by billing.checkoutTarget.collectAsState()
    val hint by billing.checkoutHint.collectAsState()
    val error by billing.errorMessage.collectAsState()
    // A checkout session (portal false) counts as no portal yet, so the screen keeps the waiting
    // line rather than showing a purchase's QR code.
    val portal = session?.takeIf { it.portal }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "Manage billing on your phone", color = Color.White, fontSize = 23.sp)
        when {
            // An error takes precedence over a session, so a refusal hides any portal already
            // received.
            error != null -> Text(text = error.orEmpty(), color = Color(0xFFFF8A80), fontSize = 15.sp)
            portal == null -> Text(text = "Opening your billing account\u2026", color = Color.White, fontSize = 15.sp)
            else -> {
                Text(text = portal.summary, color = Color.White, fontSize = 15.sp)
                QrCodeImage(portal.url, Modifier.size(220.dp).testTag("subscription_qr"))
                Text(text = portal.url, color = Color.LightGray, fontSize = 12.sp)
                hint?.let { Text(text = it, color = Color.LightGray, fontSize = 13.sp) }
            }
        }
    }
}

@Composable
internal fun QrCodeImage(url: String, modifier: Modifier) {
    // The matrix is encoded again only when the address changes.
    val code = remember(url) { qrCodeOf(url) }
    Canvas(modifier = modifier.background(Color.White)) {
        // A four-module quiet zone on every side.
        val cell = size.minDimension / (code.width + 8)
        for (y in 0 until code.height) {
            for (x in 0 until code.width) {
                if (code.isDark(x, y)) {
                    drawRect(Color.Black, Offset((x + 4) * cell, (y + 4) * cell), Size(cell, cell))
                }
            }
        }
    }
}
