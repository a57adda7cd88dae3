/*
 * Maps a category item click into navigation to that category's product list.
 */
package com.calrivik.android.ui.compose.online.category.detail

class ProductListEffect(
    private val event: CategoryDetailEvent,
) : () -> CategoryDetailEffect {
    override fun invoke(): CategoryDetailEffect {
        // The cast throws ClassCastException for any event other than OnCategoryItemClick.
        return CategoryDetailEffect.NavigateToProductList(
            (event as CategoryDetailEvent.OnCategoryItemClick).categoryId,
        )
    }
}
