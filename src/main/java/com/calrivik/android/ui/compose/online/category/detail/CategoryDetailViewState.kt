/*
 * Immutable state for the category detail screen; by default it is not loading, id and type are
 * empty, and no category or item is selected.
 */
package com.calrivik.android.ui.compose.online.category.detail

import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree
import com.calrivik.android.ui.base.State

data class CategoryDetailViewState(
    val loading: Boolean = false,
    val id: String = "",
    val type: String = "",
    val selectedCategory: CategoryGetTree? = null,
    val selectedItem: ItemGetTree? = null,
) : State
