/*
 * Runs a demo-provider import on a ChannelViewModel. It marks the import as running, builds the
 * demo feed, then either sets every readiness flag and reloads channels, or clears the flags and
 * marks the stage FAILED. In both cases onResult receives the outcome and a message.
 */
package app.sync

import android.util.Log
import app.channel.ImportStage

suspend fun DemoImportJob(viewModel: ChannelViewModel, onResult: (Boolean, String) -> Unit) {
    viewModel.importStage.value = ImportStage.ORGANIZING_LIVE_TV
    viewModel.isImporting.value = true
    viewModel.resetImportFlags()
    // Any exception from buildDemoFeed is logged and becomes false instead of propagating, so the
    // failure branch always runs to completion.
    val succeeded = runCatching { viewModel.repository.buildDemoFeed(System.currentTimeMillis()) }
        .onFailure {
            Log.e("ChannelViewModel", "Demo provider import failed", it)
        }
        .isSuccess
    if (succeeded) {
        viewModel.channelsReady.value = true
        viewModel.favoritesReady.value = true
        viewModel.guideReady.value = true
        viewModel.epgReady.value = true
        viewModel.searchReady.value = true
        viewModel.needsInitialImport = false
        viewModel.reloadChannels()
        viewModel.isImporting.value = false
        viewModel.importStage.value = ImportStage.COMPLETE
    } else {
        viewModel.isImporting.value = false
        viewModel.resetImportFlags()
        viewModel.importStage.value = ImportStage.FAILED
    }
    onResult(
        succeeded,
        if (succeeded) {
            "Demo Provider loaded for this session."
        } else {
            "Demo provider import failed."
        }
    )
}
