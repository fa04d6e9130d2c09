@file:JvmName("DvrDefaultScreenKt")

package app.ui2

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.channels2.ChannelsScreen
import app.sync.DvrViewModel

/**
 * The dvr route's content when the theme brings no DVR screen of its own: the recordings list of
 * the destination's DvrViewModel.
 */
@Composable
fun DvrDefaultScreen(navigator: NavHostController) {
    val application = LocalContext.current.applicationContext as Application
    val viewModel: DvrViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DvrViewModel(application) as T
        },
    )
    ChannelsScreen(navigator, viewModel)
}
