/*
 * Has the shape of a Flow onStart action for any element type. It only marks the state as loading
 * and emits nothing itself.
 */
package com.calrivik.android.ui.campaigndetail

import kotlinx.coroutines.flow.FlowCollector

class SetLoadingSuspendLambda<T>(
    private val viewModel: CampaignDetailViewModel
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(
            collector: FlowCollector<T>
    ) {
        viewModel.setState(SetStateReducer.startLoading)
    }
}
