/*
 * Collects the plus token states into PlusTokenStateCollector, while exceptions thrown upstream go
 * to CrashRecorder instead of escaping load.
 */
package com.calrivik.android.ui.compose.dashboard

import android.net.Uri

import kotlinx.coroutines.flow.catch

class DashboardInitLoader(
    private val viewModel: DashboardViewModel,
    private val uri: Uri?
) {

    suspend fun load() {
        val flow = viewModel.plusTokenUseCase()
        val flow2 = flow.catch(CrashRecorder())
        flow2.collect(PlusTokenStateCollector(viewModel, uri))
    }
}
