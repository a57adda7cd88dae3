/*
 * Click handler shaped as Function1 over View; it ignores the view and passes its stored
 * SearchInput to the holder's oldSearchListener.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.data.local.model.SearchInput

class OldSearchClickListener(
    private val holder: OldSearchAdapter.OldSearchViewHolder,
    private val searchInput: SearchInput,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.oldSearchListener.onOldSearchClicked(searchInput)
    }

}
