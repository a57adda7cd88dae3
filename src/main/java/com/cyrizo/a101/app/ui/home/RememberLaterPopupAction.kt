package com.cyrizo.a101.app.ui.home

/**
 * Calls [SurveyRepository.rememberLaterCustomerExperiencePopup] and routes
 * the emissions to [LoadingStateCollector].
 */
internal suspend fun HomeViewModel.rememberLaterPopupAction() {
    // The Success body is never read here, and no dialog follows.
    surveyRepository.rememberLaterCustomerExperiencePopup().collect(LoadingStateCollector())
}
