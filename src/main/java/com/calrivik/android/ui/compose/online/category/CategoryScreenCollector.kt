/*
 * Collects the category tree flow in a caller-supplied scope: loading is set when collection
 * starts, each page state goes to TreePageStateHandler, and any thrown error goes to
 * FlowErrorRecorder.
 */
package com.calrivik.android.ui.compose.online.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Loads the category tree and handles its states in the given scope.
 */
class CategoryScreenCollector(
    private val scope: CoroutineScope,
    private val viewModel: OnlineCategoriesViewModel
) {
    /**
     * Each call launches another collector; the returned Job is not kept, so collection stops only
     * when scope is cancelled, the flow completes or an error is caught.
     */
    fun start() {
        viewModel.getTreeUseCase.invoke()
            .onStart { LoadingStateSetter(viewModel).showLoading() }
            .onEach { TreePageStateHandler(viewModel).handle(it) }
            .catch { FlowErrorRecorder(it).record() }
            .launchIn(scope)
    }
}
