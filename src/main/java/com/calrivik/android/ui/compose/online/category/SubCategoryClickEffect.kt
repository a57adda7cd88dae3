/*
 * Converts a sub-category click event into a detail-navigation effect carrying only its category
 * id.
 */
package com.calrivik.android.ui.compose.online.category

class SubCategoryClickEffect(
    private val event: OnlineCategoriesEvent
) : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect = OnlineCategoriesEffect.NavigateToDetail(
        categoryId = (event as OnlineCategoriesEvent.OnSubCategoryClick).categoryId
    )
}
