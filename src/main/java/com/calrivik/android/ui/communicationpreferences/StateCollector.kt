/*
 * Returns a block with the shape Flow.onStart takes, which turns on loading through showLoading
 * for any element type.
 */
package com.calrivik.android.ui.communicationpreferences

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> CommunicationPreferencesViewModel.showLoadingOnStart(): suspend FlowCollector<T>.() -> Unit = {
    showLoading()
}
