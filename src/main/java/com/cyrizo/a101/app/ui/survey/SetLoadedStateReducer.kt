/*
 * Reducer that returns a copy of the survey UI state with refreshToken set to true; both mode
 * branches give the same result, so the two shared instances behave alike.
 */
package com.cyrizo.a101.app.ui.survey

class SetLoadedStateReducer(private val mode: Int) : (SurveyUIState) -> SurveyUIState {
    override fun invoke(state: SurveyUIState): SurveyUIState {
        return when (mode) {
            0 -> state.copy(refreshToken = true)
            else -> state.copy(refreshToken = true)
        }
    }

    companion object {
        @JvmField
        val LOADED_DEFAULT = SetLoadedStateReducer(mode = 0)
        val LOADED_ALT = SetLoadedStateReducer(mode = 1)
    }
}
