/*
 * On tap of a subcategory item, reports the category name and the holder's position to the given
 * listener.
 */
package com.calrivik.android.ui.productlist

import android.view.View

import com.calrivik.android.data.remote.model.output.SubCategory

internal class SubCategoryItemClickListener(
    private val listener: SubCategoryHorizontalAdapter.SubCategoryListener,
    private val category: SubCategory,
    private val holder: SubCategoryHorizontalAdapter.SubCategoryViewHolder,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // The position is read at click time, so it reflects later adapter changes and can be
        // RecyclerView.NO_POSITION if the item is gone.
        listener
            .onSubCategoryClicked(category.name, holder.absoluteAdapterPosition)
    }
}
