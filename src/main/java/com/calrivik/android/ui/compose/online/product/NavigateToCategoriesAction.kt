/*
 * Produces a NavigateToCategories effect carrying the given URL each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.product

class NavigateToCategoriesAction(
    private val url: String,
) : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect {
        return OnlineProductDetailEffect.NavigateToCategories(url)
    }
}
