/*
 * A state reducer that copies the given state with the selected search item, the search item list
 * and the visible question list, reading both refs only when it is invoked.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem
import kotlin.jvm.internal.Ref

internal class SelectSearchItemLambda(
    private val selectedItemRef: Ref.ObjectRef<SearchItem?>,
    private val searchItems: ArrayList<SearchItem>,
    private val questionListRef: Ref.ObjectRef<List<SSSItem>>
) : (HelpAndSupportUIState) -> HelpAndSupportUIState {
    /**
     * Later writes to either ref are seen here.
     */
    override fun invoke(state: HelpAndSupportUIState): HelpAndSupportUIState {
        return state.copy(
            selectedSearchItem = selectedItemRef.element,
            searchItems = searchItems,
            visibleSSSItems = questionListRef.element
        )
    }
}
