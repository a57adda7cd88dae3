/*
 * Handles a see-all click: with a selected category id in the state it sends one event, a deeplink
 * or a product list; without one it sends nothing.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree

class CategoryClickHandler(
    private val state: OnlineCategoriesViewState,
    private val tree: CategoryGetTree?,
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        state.selectedCategory?.id?.let {
            // A deeplink on the tree takes priority over opening the category's product list.
            if (tree?.deeplinkUrl.isNotNull())
                onEvent(OnlineCategoriesEvent.OnDeeplinkClick(tree?.deeplinkUrl ?: ""))
            else
                onEvent(OnlineCategoriesEvent.OnProductList(selectedCategory = "categories", categoryId = it))
        }
    }
}
