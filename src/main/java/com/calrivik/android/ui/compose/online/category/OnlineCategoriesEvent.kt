/*
 * Defines every user action the online categories screen can send as an Event. Objects stand for
 * taps and dismissals that need no data, while data classes carry the category, product or
 * deeplink values a handler needs, so a `when` over the sealed interface can be exhaustive.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.ui.base.Event

sealed interface OnlineCategoriesEvent : Event {
    data object Back : OnlineCategoriesEvent
    data object OnlineSearchClick : OnlineCategoriesEvent
    data object OnBarcodeClick : OnlineCategoriesEvent
    data object OnViewAllSubCategoriesClick : OnlineCategoriesEvent
    data class OnSubCategoryClick(val categoryId: String) : OnlineCategoriesEvent
    data class OnCategorySelect(val category: CategoryGetTree) : OnlineCategoriesEvent
    data class OnProductList(val selectedCategory: String, val categoryId: String) : OnlineCategoriesEvent
    data class OnDeeplinkClick(val deepLinkUrl: String) : OnlineCategoriesEvent
    /**
     * recommendedCode defaults to null, so a product tap without a recommendation source can send
     * only the id.
     */
    data class OnProductClick(val productId: String, val recommendedCode: String? = null) :
        OnlineCategoriesEvent
    data class OnFavClick(val productId: String) : OnlineCategoriesEvent
    data object OnSignInClick : OnlineCategoriesEvent
    data object OnDismissSignInDialog : OnlineCategoriesEvent
    data object OnFailModalDismiss : OnlineCategoriesEvent
}
