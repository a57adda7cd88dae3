/*
 * Lists the events of the search feature, each carrying only the values its case needs. Because
 * the base class is sealed, a when over SearchEvent can cover every case without an else branch.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.Event

sealed class SearchEvent : Event {
    /**
     * Every field is nullable and defaults to null, so SearchClicked() is valid; as a plain class,
     * two instances with equal fields are not equal.
     */
    class SearchClicked(val keyword: String? = null, val categoryId: String? = null, val categoryValue: String? = null, val barcode: String? = null) : SearchEvent()
    class ProductClicked(val recommenderCode: String, val productId: String) : SearchEvent()
    data class PersonaAddedToCartEvent(val productId: String, val recommenderCode: String) : SearchEvent()
    /**
     * Unlike the added event, removal carries no recommenderCode.
     */
    data class PersonaRemovedFromCartEvent(val productId: String) : SearchEvent()
    data class FacebookAddedToCartEvent(val productId: String, val title: String, val quantity: Int, val price: String) : SearchEvent()
    data class FacebookSearchEvent(val productList: List<Product>) : SearchEvent()
    /**
     * A data object is one shared instance whose toString prints its name.
     */
    data object GetPersonaRecommendationEvent : SearchEvent()
    data object GetOldSearchKeywords : SearchEvent()
    data object ClearOldSearchKeywords : SearchEvent()
    class GetSuggestions(val keyword: String) : SearchEvent()
    data class ProductSuggestionClicked(val id: String) : SearchEvent()
    /**
     * Has no categoryValue, while CategorySearchClicked below has no categoryId.
     */
    class FullSearchClicked(val keyword: String? = null, val categoryId: String? = null, val barcode: String? = null): SearchEvent()
    /**
     * qty is a plain Int with no range check here.
     */
    class AddBasketClicked(val productId: String, val qty: Int) : SearchEvent()
    class CategorySearchClicked(val keyword: String? = null, val categoryValue: String? = null, val barcode: String? = null) : SearchEvent()
    class NoteClicked(val productId: String, val isAssorted: Boolean) : SearchEvent()
    data object LoadMore : SearchEvent()
    data object BarcodeClicked : SearchEvent()
    data object ChangeAddressClicked : SearchEvent()
    data object AddNewAddressClicked : SearchEvent()
    data object SignInClicked : SearchEvent()
    data object ShowKeyboardEvent : SearchEvent()
}
