/*
 * An onStart action that puts the view model into its loading state before the upstream flow emits
 * anything.
 */
package com.calrivik.android.ui.communicationpreferences

import kotlinx.coroutines.flow.FlowCollector

class SetInitialLoadingState<T>(
    private val viewModel: CommunicationPreferencesViewModel,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel.showLoadingState()
    }
}
