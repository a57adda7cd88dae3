/*
 * Reducer that returns a copy of a CampaignsUIState with scrollViewFlag set to true; any other
 * input throws ClassCastException.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

internal object LoadingStateReducer : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        val state = input as CampaignsUIState
        return state.copy(scrollViewFlag = true)
    }
}
