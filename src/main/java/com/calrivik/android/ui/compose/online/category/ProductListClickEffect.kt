/*
 * Maps a product-list event to a navigation effect with the selected category and category id; any
 * other event type throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.category

class ProductListClickEffect(
    private val event: OnlineCategoriesEvent
) : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect = OnlineCategoriesEffect.NavigateToProductList(
        selectedCategory = (event as OnlineCategoriesEvent.OnProductList).selectedCategory,
        categoryId = (event as OnlineCategoriesEvent.OnProductList).categoryId
    )
}
