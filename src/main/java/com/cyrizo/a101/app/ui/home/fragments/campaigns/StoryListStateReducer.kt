/*
 * Builds a reducer that copies a UI state with its story list replaced, so one class serves two
 * screens' state types.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState

internal class StoryListStateReducer(
    private val response: StoryListResponse,
    private val mode: Int,
) : (Any) -> Any {

    // Mode 0 updates a campaigns state, any other mode a plus state
    override fun invoke(input: Any): Any {
        // The input must match the type for the mode, or the cast throws ClassCastException.
        return when (mode) {
            0 -> {
                val state = input as CampaignsUIState
                state.copy(storyList = response)
            }
            else -> {
                val state = input as PlusUIState
                state.copy(storyList = response)
            }
        }
    }
}
