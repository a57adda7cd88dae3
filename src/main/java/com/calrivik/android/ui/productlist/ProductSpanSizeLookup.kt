package com.calrivik.android.ui.productlist

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The recommendation header and the sub-category titles take the whole row; products take one span.
 */
class ProductSpanSizeLookup(
    private val layoutManager: GridLayoutManager,
    private val fragment: ProductListFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || fragment.subCategoryVerticalAdapter.isViewTypeTitle(position)) {
            layoutManager.spanCount
        } else {
            1
        }
    }
}
