/*
 * Declares the closed set of home screen events; each subtype carries only the values its action
 * needs, so a handler can branch over all of them with an exhaustive when.
 */
package com.calrivik.android.ui.home

import android.net.Uri
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.online.ServiceType

sealed class HomeEvent : Event {
    /**
     * A plain class, so two instances with equal ids are not equal; the other plain classes here
     * behave the same.
     */
    class OnCategoryClicked(val id: String?) : HomeEvent()
    data class ServiceSelect(val serviceType: ServiceType) : HomeEvent()
    data class BannerClicked(val url: String): HomeEvent()
    data class ProductClicked(val productId: String, val recommendedCode: String?): HomeEvent()
    /**
     * qty has no range check here; recommendedCode defaults to null.
     */
    data class AddBasketClicked(val productId: String, val qty: Int, val recommendedCode: String? = null): HomeEvent()
    class SeeAllClicked(val uri: Uri): HomeEvent()
    class TabChanged(val channel: String): HomeEvent()
    /**
     * Data objects carry no payload and exist as single instances.
     */
    data object ProfileClicked : HomeEvent()
    data object SignInClicked : HomeEvent()
    data object AddressClicked : HomeEvent()
    data object AddNewAddressClicked : HomeEvent()
    data object SlotClicked : HomeEvent()
    class AddressChanged(val address: AddressOutput): HomeEvent()
    data class NoteClicked(val productId: String, val isAssorted: Boolean): HomeEvent()
    class SliderClicked(val slider: Slider): HomeEvent()
    /**
     * Either coordinate may be null, so handlers must allow for a missing value.
     */
    class ReceivedCoordinate(val currentLat: Double?,val currentLng: Double?): HomeEvent()
    class OnOrderRateClicked(val order: Order): HomeEvent()
    class OnOrderWatchClicked(val order: Order): HomeEvent()
    class ActiveOrdersArrowClicked(val orderId: String): HomeEvent()
    data class ProductsAddedToCardEvent(val productId: String?,val categoryId: String?): HomeEvent()
    data class ProductsRemovedFromCardEvent(val productId: String?): HomeEvent()
    /**
     * Every field is non-null, and price is a String.
     */
    data class FacebookAddedToCartEvent(val productId: String,val title: String,val quantity:Int,val price:String): HomeEvent()
}
