/*
 * Holds the survey screen's data and drives its load and submit flow. getSurvey feeds the
 * repository's survey flow into SurveyStateCollector. handleSurvey expands follow-up questions,
 * sets openPosition and publishes the response. postSurvey marks answers, folds an appended
 * follow-up back under its parent answer and dispatches the shared payload, so handleSurvey must
 * run first.
 */
package com.cyrizo.a101.app.ui.survey

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.Questions
import com.cyrizo.a101.app.data.model.Survey
import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.repository.SurveyRepository
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import com.cyrizo.a101.app.utils.SingleLiveData
import com.cyrizo.a101.app.utils.event.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SurveyViewModel @Inject constructor(
    internal val surveyRepository: SurveyRepository,
    var preferenceHelperImp: PreferenceHelperImp,
    private val firebaseInterface: FirebaseInterface,
    private val eventTracker: EventTracker
) : BaseViewModel<SurveyUIState>() {

    var isQuestionAdded = false

    /**
     * Read by SurveyNavigationListener on the last page: true posts the answers, and false just
     * finishes with RESULT_OK.
     */
    var hasUserInteraction = false

    /**
     * Index of the first unanswered question, set by handleQuestions and used by
     * SurveyLoadedCallback to open the pager there.
     */
    var openPosition = 0

    private var payload: SurveyResponsePayload? = null

    val surveyResponse: MutableLiveData<SurveyResponse> = MutableLiveData()

    var surveyName: String = ""

    internal val surveySuccessData: SingleLiveData<Triple<Boolean?, Boolean?, Any?>> = SingleLiveData()

    var fromLogin: Boolean? = false

    var isNewUser: ObservableField<Boolean> = ObservableField<Boolean>()

    fun getSurvey(){
        viewModelScope.launch {
            val surveyFlow = surveyRepository.getSurvey()
            surveyFlow.collect(SurveyStateCollector(this@SurveyViewModel))
        }
    }

    // Tracks the first unanswered question and whether the survey was completed.
    internal fun sendEvent(survey: Survey?) {
        // With questions [answered, unanswered, unanswered], the loop stops at index 1 and reports
        // question "2". A null, empty or fully answered list reports "0", and a null isAnswered is
        // not counted as unanswered.
        val questions = survey?.questions
        var unansweredIndex = -1
        for (i in 0 until (questions?.size ?: 0)) {
            if (questions!![i].isAnswered == false) {
                unansweredIndex = i
                break
            }
        }
        eventTracker.trackEvent(
            "survey_question",
            mapOf("name" to surveyName, "question" to (unansweredIndex + 1).toString())
        )
        if (survey?.isCompleted == true) {
            eventTracker.trackEvent("completed_survey", mapOf("name" to surveyName))
            firebaseInterface.event("PLS_survey_completed")
        } else {
            firebaseInterface.event("PLS_survey_uncompleted")
        }
    }

    private fun handleQuestions(response: SurveyResponse?) {
        // This if has no braces, so it guards only the forEach below: follow-ups are appended only
        // when the last question is answered.
        if(response?.payload?.survey?.questions?.get(response.payload?.survey?.questions!!.lastIndex)?.isAnswered == true)

        response?.payload?.survey?.questions?.get(response.payload?.survey?.questions!!.lastIndex)?.answers?.forEach {
            if (it?.isSelected == true && it.question.isNotNull()) {
                response.payload?.survey?.questions?.add(it.question!!)
                isQuestionAdded = true
            }
        }
        for (i in 0 until (response?.payload?.survey?.questions?.size ?: 0)) {
            if (response?.payload?.survey?.questions!![i].isAnswered == false) {
                openPosition = i
                break
            }
        }
    }

    fun handleSurvey(response: SurveyResponse?) {
        handleQuestions(response)

        // handleQuestions runs first, so observers receive the expanded list and openPosition is
        // ready when the pager is built.
        surveyResponse.postValue(response)
        payload = response?.payload
        surveyName = response?.payload?.name.toString()
        eventTracker.trackEvent("open_survey", mapOf("name" to surveyName))
    }

    override fun createInitialState(): SurveyUIState = SurveyUIState()

    fun postSurvey(model: MutableList<Questions>?) {
        val postSurveyAction = HomeDispatchLambda(this, 22)
        if (model != null) {

            model.forEach {
                // A question counts as answered when at least one of its answers is selected; a
                // null answers list counts as unanswered.
                it.isAnswered = it.answers?.filter { answer ->
                    answer?.isSelected == true }.orEmpty().isNotEmpty()

            }
            // Example: with a questionCount of 3 and a model of 4, the appended follow-up is
            // removed and set on each answer of the new last question that already has one.
            if (model.size > payload?.survey?.questionCount!!) {
                val addLastQuestion = model[model.lastIndex]
                model.removeLast()

                model[model.lastIndex].answers?.forEach { answers ->
                    if (answers?.question.isNotNull())
                        answers?.question = addLastQuestion
                }
            }

            payload?.survey?.apply {
                payload?.survey?.questions = model
            }
            postSurveyAction.invoke(payload)
        }
    }

    fun surveySuccessLiveData(): LiveData<Triple<Boolean?, Boolean?, Any?>> = surveySuccessData
}
