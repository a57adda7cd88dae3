/*
 * Copies a year summary payload into a UI state. Type 0 treats the input as MainUiState and shows
 * the banner only when no popup is due; any other type treats the input as PlusUIState.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState

class YearSummaryStateReducer(private val payload: YearSummaryPayload, private val type:Int): (Any?) -> Any?
{
    override fun invoke(uiState: Any?): Any? {
        return when (type ) {
                0 -> {
                    (uiState as MainUiState).copy(yearSummary = payload, showYearSummaryBanner = !payload.isShowPopup)
                }
                else -> {
                    (uiState as PlusUIState).copy(yearSummary = payload)
                }
        }
    }
}
