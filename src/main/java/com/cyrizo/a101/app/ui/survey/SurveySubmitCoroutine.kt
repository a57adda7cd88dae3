/*
 * Posts a survey payload through the view model's repository and feeds every emitted state to
 * SurveyStateCollector2. submit must run inside a coroutine.
 */
package com.cyrizo.a101.app.ui.survey

import com.cyrizo.a101.app.data.model.SurveyResponsePayload

class SurveySubmitCoroutine(
    private val viewModel: SurveyViewModel,
    private val payload: SurveyResponsePayload
) {
    suspend fun submit() {
        val collector =
            viewModel.surveyRepository.postSurvey(payload)
        collector.collect(SurveyStateCollector2(viewModel))
    }
}
