/*
 * User actions on the category detail screen: back, an online search tap, or a category item tap
 * carrying its id.
 */
package com.calrivik.android.ui.compose.online.category.detail

import com.calrivik.android.ui.base.Event

sealed interface CategoryDetailEvent : Event {
    data object Back : CategoryDetailEvent

    data object OnlineSearchClick : CategoryDetailEvent

    data class OnCategoryItemClick(val categoryId: String) : CategoryDetailEvent
}
