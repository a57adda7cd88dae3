/*
 * Holds the online product detail screen's state as one immutable value, with fields for the
 * product, the chosen variant, basket quantities per variant id, dialogs and recommendation lists.
 * New states come from copying this class with changed fields rather than changing it in place.
 * Two derived properties read quantityMap to size the basket count, and the increase-quantity rule
 * combines the selected variant's limits with its count in that map.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOffer
import com.calrivik.android.data.remote.model.output.superapp.UIInsuranceOffer
import com.calrivik.android.data.remote.model.output.superapp.UrlInfo
import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.ui.base.State
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe a screen with nothing loaded yet: blank ids, no selected variant, empty
 * maps and lists, and a location of 0,0.
 */
data class OnlineProductDetailViewState(
    val productId: String = "",
    val baseProductId: String = "",
    val loading: Boolean = false,
    val liked: Boolean = false,
    val favorites: ImmutableList<String> = persistentListOf(),
    val likedClicked: Boolean = true,
    val addToCartButtonEnabled: Boolean = false,
    val variantGroupSet: List<VariantGroup> = emptyList(),
    val primaryGroupSetId: String = "",
    val selectedVariantItem: VariantItem? = null,
    val variantItemMap: Map<String, VariantItem> = emptyMap(),
    val variantPathMap: List<VariantPath> = emptyList(),
    val quantityMap: Map<String, Int> = emptyMap(),
    val currentLocation: LatLng = LatLng(0.0, 0.0),
    val showProductImageDialog: Boolean = false,
    val selectedProductImage: Int? = null,
    val showBasketPopup: Boolean = false,
    val showProductModal: Boolean = false,
    val stockStatusMessage: FriendlyMessage? = null,
    val isShowFail: Boolean = false,
    val showInfoModal: Boolean = false,
    val infoDesc: String = "",
    val infoName: String = "",
    val isNavigateBack: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val attributeUrl: String? = null,
    val isCounterLoading: Boolean = false,
    val boughtTogetherProducts: ImmutableList<Product> = persistentListOf(),
    val similarProducts: ImmutableList<Product> = persistentListOf(),
    val similarProductsTitle: String? = null,
    val boughtTogetherProductsTitle: String? = null,
    val dynamicBadges: List<DynamicBadgeResponse>? = emptyList(),
    val paymentOffers: List<PaymentOffer>? = persistentListOf(),
    val insuranceOffers: List<UIInsuranceOffer>? = persistentListOf(),
    val urlInfo: UrlInfo? = null,
    val installmentHadiBadgeText: String? = null,
    val selectedApp: String? = null
) : State {

    // Totals the quantities of every variant in the map, so {"a": 2, "b": 3} gives 5 and an empty
    // map gives 0.
    val basketItemCount: Int
        get() = quantityMap.values.sum()

    // With no selected variant the lookup key is null, and the count is shown only when the orZero
    // result for that key is above 0.
    val showBasketCount: Boolean
        get() = quantityMap[selectedVariantItem?.id].orZero() > 0

    // Enabled while the basket quantity is below the item's maximum and no TC ID is required
    fun isIncreaseProductQuantityButtonEnabled(): Boolean {
        val selectedVariantItem = this.selectedVariantItem
        if (selectedVariantItem != null) {
            val isKurban = selectedVariantItem.isKurban
            // Only an explicit false reaches this branch; a null or true isKurban falls through to
            // the general check below.
            if (isKurban != null && !isKurban) {
                // For a maxQuantity of 3 the button stays enabled at quantity 2 and turns off at
                // 3.
                return selectedVariantItem.maxQuantity > quantityMap[selectedVariantItem.id].orZero()
                    && selectedVariantItem.isKurban != true
                    && !selectedVariantItem.isRequiresTcId
            }
        }
        // Int.MAX_VALUE only covers a missing variant, which the null check below still turns into
        // false.
        val maxQuantity = selectedVariantItem?.maxQuantity ?: Int.MAX_VALUE
        val quantity = quantityMap[selectedVariantItem?.id].orZero()
        return maxQuantity > quantity
            && selectedVariantItem != null
            && !selectedVariantItem.isRequiresTcId
    }
}
