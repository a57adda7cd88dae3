/*
 * Turns each State emitted by the survey submit flow into view model calls. Loading shows the
 * activity spinner. Success, Fail and Error hide it and post a Triple to surveySuccessData holding
 * a success flag, a completion flag and a friendly message or throwable. Identity errors log out
 * and reset to the default loaded state instead of posting a result.
 */
package com.cyrizo.a101.app.ui.survey

import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class SurveyStateCollector2(private val viewModel: SurveyViewModel) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> {
                viewModel.toggleActivityLoading(true)
            }
            is State.Success<*> -> {
                viewModel.toggleActivityLoading(false)

                viewModel.sendEvent(
                    (value.data.body() as SurveyResponse?)?.payload?.survey
                )

                // The Triple is (succeeded, survey completed, error detail). The !! means a
                // successful body must carry a survey with isCompleted set.
                viewModel.surveySuccessData.postValue(
                    Triple(true,
                        (value.data.body() as SurveyResponse?)?.payload?.survey?.isCompleted!!,
                        null))
            }
            is State.Fail -> {
                value.baseResponse.friendlyMessage?.let {
                    viewModel.toggleActivityLoading(false)
                    viewModel.surveySuccessData.postValue(Triple(false, false,
                        it))
                }
            }
            is State.Error -> {
                viewModel.toggleActivityLoading(false)
                viewModel.surveySuccessData.postValue(Triple(false, false,
                    value.throwable))
            }
            is State.IdentityError -> {
                viewModel.logOut(true)
                viewModel.toggleActivityLoading(false)
                viewModel.setState(SetLoadedStateReducer.LOADED_DEFAULT)
            }
        }
    }
}
