/*
 * Receives the State values of the cascade campaign fetch one by one from CascadeCampaignFetcher's
 * collect and turns each into MainViewModel calls: loading changes, state reducers, a dialog event
 * and error reporting. showPopUp decides whether loading is shown.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.StepCampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each State from the cascade campaign fetch into MainViewModel state. Every outcome except
 * Loading writes stepCampaign.
 */
class CascadeCampaignCollector(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val showPopUp: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(value){
            is State.Loading<*> -> {
                // isLoading follows showPopUp, so a fetch started with showPopUp false never turns
                // the loader on.
                viewModel.setState{ copy(isLoading = showPopUp) }
            }
            is State.Success<*> -> {
                // A null body or a null payload counts as no campaign and clears stepCampaign.
                val campaign = (value.data.body() as StepCampaignResponse?)?.payload
                if (campaign != null) {
                    val cascadeCampaign = campaign.stepCampaign
                    if (cascadeCampaign != null) {
                        // The step dialog event fires only when the campaign asks for it and only
                        // from step 2 onward; at currentStep 1 it never fires.
                        if (cascadeCampaign.isShowPopUp && cascadeCampaign.currentStep > 1) {
                            viewModel.fireShowUserStepCampaignDialogEvent(cascadeCampaign)
                        }
                    }
                    // The cast is unchecked, so the reducer built with mode 4 must take and return
                    // a MainUiState for setState to work.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.setState(HomeDispatchLambda(campaign, 4) as MainUiState.() -> MainUiState)
                } else {
                    viewModel.setState {
                        copy(
                            stepCampaign = null,
                            isLoading = false
                        )
                    }
                }
            }
            is State.Fail<*> -> {
                // A Fail without a friendlyMessage reports nothing; stepCampaign is cleared either
                // way.
                value.baseResponse.friendlyMessage?.let { message ->
                    viewModel.fragmentErrorOrFail(message)
                }
                viewModel.setState{ copy(
                    stepCampaign = null
                ) }
            }
            is State.Error<*> -> {
                viewModel.fragmentErrorOrFail(value.throwable)
                viewModel.setState{ copy(
                    stepCampaign = null
                ) }
            }
            is State.IdentityError<*> -> {
                // An identity error clears the campaign without reporting anything.
                viewModel.setState{ copy(
                    stepCampaign = null
                ) }
            }
        }
    }
}
