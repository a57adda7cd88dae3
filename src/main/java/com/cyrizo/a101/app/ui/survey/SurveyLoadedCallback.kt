/*
 * Handles a loaded survey response: when the payload holds a survey, it builds a
 * SurveySliderAdapter over its questions and attaches it to the vpSurvey pager. It then jumps to
 * the view model's openPosition without animation and refreshes the page indicators. A response
 * without a survey leaves the screen unchanged.
 */
package com.cyrizo.a101.app.ui.survey

import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.ui.survey.adapter.SurveySliderAdapter
import com.cyrizo.a101.databinding.ActivityA101PlusSurveyBinding

class SurveyLoadedCallback(private val activity: A101PlusSurveyActivity) : (SurveyResponse) -> Unit {
    override fun invoke(response: SurveyResponse) {
        val survey = response.payload?.survey
        if (survey.isNotNull()) {
            val questions = response.payload?.survey?.questions
                // The page limit set next is the question count plus one, so with 5 questions
                // every page stays built while swiping.
                activity.adapter = SurveySliderAdapter(questions,activity.viewModel,activity,activity.firebaseInterface)
                (activity.dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.offscreenPageLimit = response.payload?.survey?.questions?.size!! + 1
                (activity.dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.adapter = activity.adapter
                (activity.dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.setCurrentItem(activity.viewModel.openPosition,false)
                activity.rebuildIndicators()
                activity.updateIndicators(activity.viewModel.openPosition)
        }
    }
}
