/*
 * One-off effects of the category detail screen: go back, open a category's product list, or open
 * online search.
 */
package com.calrivik.android.ui.compose.online.category.detail

import com.calrivik.android.ui.base.Effect

sealed interface CategoryDetailEffect : Effect {
    data object Back : CategoryDetailEffect

    data class NavigateToProductList(val categoryId: String) : CategoryDetailEffect

    data object NavigateToOnlineSearch : CategoryDetailEffect
}
