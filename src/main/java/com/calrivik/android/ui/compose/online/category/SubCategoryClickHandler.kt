/*
 * Sends OnSubCategoryClick with the id of the ItemGetTree given at construction, so each handler
 * is bound to one subcategory.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree

class SubCategoryClickHandler(
    private val onEvent: (OnlineCategoriesEvent) -> Unit,
    private val tree: ItemGetTree
) : () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineCategoriesEvent.OnSubCategoryClick(
                categoryId = tree.id
            )
        )
    }
}
