/*
 * Holds a suspend lambda with a FlowCollector receiver that sets the view model's isLoading to
 * true.
 */
package com.calrivik.android.ui.compose.online.webview

import kotlinx.coroutines.flow.FlowCollector

internal class SetDefaultStateCollector(private val viewModel: InAppBrowserViewModel) {

    val onStart: suspend FlowCollector<*>.() -> Unit = {
        viewModel.setState { copy(isLoading = true) }
    }

}
