/*
 * Captures a category id so that calling this function yields the category-list navigation effect
 * for it, typed as Any.
 */
package com.calrivik.android.ui.compose.dashboard

class NavigateToCategoryListAction(
    private val categoryId: String
) : () -> Any {
    override fun invoke(): Any {
        return DashboardEffect.NavigateToProductCategoryListFromDashboard(categoryId)
    }
}
