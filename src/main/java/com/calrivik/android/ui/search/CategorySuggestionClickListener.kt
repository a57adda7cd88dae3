/*
 * Click handler shaped as Function1 over View; it ignores the clicked view and forwards its bound
 * suggestion to the holder's listener.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import kotlin.jvm.functions.Function1

class CategorySuggestionClickListener(
    private val holder: CategorySuggestionsAdapter.SuggestionViewHolder,
    private val suggestion: CategorySuggestion,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.listener.onCategorySuggestionClicked(suggestion)
    }

}
