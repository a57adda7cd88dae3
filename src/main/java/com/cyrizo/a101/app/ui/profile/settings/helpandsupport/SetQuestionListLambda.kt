/*
 * A state reducer that sets the selected search item and the search item list, and makes that
 * item's own question list the visible one.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem
import kotlin.jvm.internal.Ref

internal class SetQuestionListLambda(
    private val selectedItemRef: Ref.ObjectRef<SearchItem?>,
    private val searchItems: ArrayList<SearchItem>
) : (HelpAndSupportUIState) -> HelpAndSupportUIState {
    override fun invoke(state: HelpAndSupportUIState): HelpAndSupportUIState {
        // With no selected item, the visible list becomes empty rather than null.
        return state.copy(
            selectedSearchItem = selectedItemRef.element,
            searchItems = searchItems,
            visibleSSSItems = selectedItemRef.element?.questionList.orEmpty()
        )
    }
}
