package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemePalette

/**
 * The body of the remote pairing dialog: the code a phone enters to pair, and a Close button
 * that takes focus when the dialog opens.
 */
fun PairingDialogContent(
    onDismiss: () -> Unit,
    palette: ThemePalette,
    focusRequester: FocusRequester,
    pairingCode: String,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(Color(palette.surface.toULong()), RoundedCornerShape(14.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Pairing code", color = Color(palette.textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text("Enter this code on your phone.", color = Color(palette.textSecondary.toULong()), fontSize = 13.sp)
        Text(pairingCode, color = Color(palette.accent.toULong()), fontSize = 32.sp, fontWeight = FontWeight.Bold)
        Button(
            onClick = onDismiss,
            modifier = Modifier.focusRequester(focusRequester),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(palette.buttonBackground.toULong()),
                contentColor = Color(palette.textPrimary.toULong()),
            ),
        ) {
            Text("Close")
        }
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
