package app.backup2

import android.support.v4.media.session.SetupControls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The page frames and small state setters of the provider setup flow. */
object SetupUiUtils {
    /** A page with only a title and a message: the welcome and lead-in pages. */
    @JvmStatic
    @Composable
    fun InfoStep(message: String, title: String) {
        Column(
            Modifier.fillMaxWidth().padding(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(title, fontSize = 34.sp)
            Text(message, fontSize = 18.sp)
        }
    }

    /**
     * A setup page: its title, an optional subtitle and the page body. The body is the composable
     * lambda the compiled-style setup steps make, invoked with the column scope.
     */
    @JvmStatic
    @Composable
    fun StepPage(title: String, subtitle: String? = null, content: (Any?, Composer, Int) -> Any?) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(title, fontSize = 28.sp)
            if (subtitle != null) {
                Text(subtitle, fontSize = 16.sp)
            }
            content(this, currentComposer, 0)
        }
    }

    /** A page action button: filled when primary, outlined otherwise. */
    @JvmStatic
    @Composable
    fun SetupOptionButton(text: String, primary: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
        SetupControls.ActionButton(text, primary, enabled, onClick)
    }

    @JvmStatic
    fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setCurrentIndex(index: Int, state: MutableIntState) {
        state.intValue = index
    }
}
