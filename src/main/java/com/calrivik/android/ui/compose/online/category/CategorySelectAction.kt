/*
 * Zero-argument callback bound to one category tree node. Invoking it sends OnCategorySelect
 * carrying that node to onEvent.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree

internal class CategorySelectAction(
    private val tree: CategoryGetTree,
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val select = OnlineCategoriesEvent.OnCategorySelect(tree)
        onEvent(select)
    }
}
