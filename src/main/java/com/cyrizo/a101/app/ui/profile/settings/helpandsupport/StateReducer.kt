package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import kotlin.jvm.functions.Function1

/**
 * Only ids 0, 1 and 2 are exposed; any other id behaves like stopLoadingReducer.
 */
class StateReducer(private val StateReducerId: Int) :
    Function1<HelpAndSupportUIState, HelpAndSupportUIState> {

    override fun invoke(state: HelpAndSupportUIState): HelpAndSupportUIState = when (StateReducerId) {
        0 -> {
            // With no selected category the visible list becomes empty.
            val selectedSearchItem = state.selectedSearchItem
            val questionList = selectedSearchItem?.questionList ?: emptyList()
            state.copy(visibleSSSItems = questionList)
        } //getQuestionList
        1 -> state.copy(loading = true) // startLoadingReducer
        2 -> state.copy(loading = false)  // stopLoading
        else -> {state.copy(loading = false)} // default
    }

    companion object {
        val questionListReducer = StateReducer(0)
        val startLoadingReducer = StateReducer(1)
        val stopLoadingReducer = StateReducer(2)
    }
}
