/*
 * Named state changes applied through setState: one shows the selected category's questions, and
 * the others switch the loading flag. An instance holds nothing but its id, so the shared
 * companion instances can be reused.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

class StateReducer(private val StateReducerId: Int) :
    (HelpAndSupportUIState) -> HelpAndSupportUIState {

    override fun invoke(state: HelpAndSupportUIState): HelpAndSupportUIState = when (StateReducerId) {
        0 -> {
            val selectedSearchItem = state.selectedSearchItem
            // With no selected category, the visible list becomes empty.
            val questionList = selectedSearchItem?.questionList ?: emptyList()
            state.copy(visibleSSSItems = questionList)
        } //getQuestionList
        1 -> state.copy(loading = true) // startLoadingReducer
        2 -> state.copy(loading = false)  // stopLoading
        else -> {state.copy(loading = false)} // default
    }

    companion object {
        @JvmField
        val questionListReducer = StateReducer(0)
        @JvmField
        val startLoadingReducer = StateReducer(1)
        @JvmField
        val stopLoadingReducer = StateReducer(2)
    }
}
