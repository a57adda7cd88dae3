/*
 * When invoked as a function, yields a deeplink product-list effect carrying the sub-category id
 * from the view model's navigation arguments.
 */
package com.calrivik.android.ui.compose.online.category

/**
 * Referenced lambda: produces deeplink navigation effect.
 */
class DeeplinkNavigation(
    private val viewModel: OnlineCategoriesViewModel
) : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect {
        return OnlineCategoriesEffect.NavigateToDeeplinkProductList(viewModel.navigationArgs.subCategoryIdArgs)
    }
}
