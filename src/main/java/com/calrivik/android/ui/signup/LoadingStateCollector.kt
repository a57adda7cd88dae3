/*
 * Suspend callback that ignores the collector it receives and turns on the view model's loading
 * flag through LoadingStateReducer.
 */
package com.calrivik.android.ui.signup

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val model: SignUpViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        model.setState(LoadingStateReducer)
    }
}
