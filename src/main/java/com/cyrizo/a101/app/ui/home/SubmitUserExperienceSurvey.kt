/*
 * Builds a customer experience survey request from the rating, the feedback text, a fixed version
 * string, the platform name and the current UTC time. It sends the request through the view
 * model's survey repository, and UserExperienceCollector handles the resulting state flow, passing
 * any payload to onResult.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SubmitUserExperienceSurvey(
    private val viewModel: HomeViewModel,
    private val rating: String,
    private val feedback: String,
    private val onResult: (UserExperienceResponsePayload) -> Unit
) {

    suspend fun submit() {
        val surveyRepository = viewModel.surveyRepository
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        // Setting UTC is what makes the literal Z suffix accurate; without this line the local
        // clock time would be printed but still labeled Z.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDate = dateFormat.format(Calendar.getInstance().time)
        val request = UserExperienceRequest(
            rating, feedback, "3.7.19", "Android", formattedDate
        )
        // collect suspends until the flow completes, so submit returns only after every emitted
        // state has been handled.
        surveyRepository.saveCustomerExperienceSurvey(request)
            .collect(UserExperienceCollector(viewModel, onResult))
    }
}
