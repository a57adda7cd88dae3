/*
 * Copies the UI state with the response's rate, using 0 when the body, payload or rate is null.
 * The given state must be Success.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.remote.service.util.State

class SurveyRateReducer(
    val state: State<*>,
) : (HomeUIState) -> HomeUIState {

    override fun invoke(model: HomeUIState) = model.copy(
        surveyRate = ((state as State.Success).data.body() as SurveyRateResponse?)
            ?.payload
            ?.rate
            ?: 0,
    )
}
