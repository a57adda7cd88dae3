/*
 * View click callback that hands the bound category to the view holder's listener and ignores the
 * clicked view.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.data.remote.model.output.Category

class CategoryClickListener(private val holder: CategoryAdapter.CategoryViewHolder,
                            private val category: Category) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.listener.onCategoryClicked(category)
    }

}
