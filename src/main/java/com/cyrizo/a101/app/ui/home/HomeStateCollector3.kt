/*
 * Handles the result of the dynamic-slides request. On success it sets each slide's flags and
 * stores the payload in view-model state. Fails that carry a friendly message, and errors, go to
 * the view model's error handler.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector3(private val viewModel: HomeViewModel) : FlowCollector<State<*>>{
    override suspend fun emit(value: State<*>) {
        when (value){
            is State.Success -> {
                // A null body ends handling without changing state.
                val body = value.data.body() as DynamicSlidesResponse? ?: return
                body.payload.forEach { slide ->
                    if (slide.frequencyType == true) slide.isSpecialFrequency = true
                    // A null mustJoin counts as false.
                    slide.canJoinCampaign = slide.mustJoin == true
                }
                viewModel.setState { copy(dynamicSlidesResponse = body.payload) }
            }
            is State.Fail -> value.baseResponse.friendlyMessage?.let {
                // A Fail without a friendly message is ignored.
                viewModel.fragmentErrorOrFail(it, true)
            }
            is State.Error -> viewModel.fragmentErrorOrFail(value.throwable)
            else -> {}
        }
    }
}
