/*
 * Holds the state of the screen for returning products from an online order, together with values
 * derived from it. Each derived property is a getter, so it is recomputed from the current fields
 * on every read. The image list and the proceed check look up the product whose item id equals
 * itemId. The price and the count use checkedProductIds.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.remote.model.output.superapp.Cargo
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class OnlineOrderReturnViewState(
    val isLoading: Boolean = false,
    val uploadToken: String = "",
    val warningMessage: String = "",
    val returnId: String = "",
    val itemId: String = "",
    val cargoTrackingId: String = "",
    val cargo: Cargo? = null,
    val returnedMessage: String = "",
    val checkedProductIds: Set<String> = emptySet(),
    val selectedReason: Set<Reason> = emptySet(),
    val items: ImmutableList<Items> = persistentListOf(),
    val mappedProductList: List<Items> = emptyList(),
    val selectedProducts: Set<Items> = emptySet(),
    val acceptedProducts: List<OnlineOrderReturnReq> = emptyList(),
    val reasons: ImmutableList<Reason>? = null,
    val returnedProductList: ImmutableList<Items> = persistentListOf(),
    val requestReturnImages: List<ReturnImageReq> = emptyList(),
    val isSelectAllProducts: Boolean = false,
    val isProcessFinished: Boolean = false,
    val isShowReturnProductsPopup: Boolean = false,
    val isShowImageRequiredPopup: Boolean = false,
    val isOrderReturned: Boolean = false,
    val isOrderReturnOnProgress: Boolean = false,
    val isShowBottomSheet: Boolean = false,
    val showFail: Boolean = false,
    val showProductImageDialog: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isImageAdded: Boolean = false,
    val isPolicyBottomSheetVisible: Boolean = false,
    val agreementPolicy: AgreementPolicy? = null,
    val isPolicyChecked: Boolean = false
) : State {
    /**
     * Returns the return images of the product in mappedProductList whose item id matches itemId.
     * It is empty when no product matches or that product has no images.
     */
    val lightboxImages: ImmutableList<String>
        get() = mappedProductList
            .firstOrNull { it.item?.id == itemId }
            ?.returnImages
            .orEmpty()
            .toImmutableList()
    /**
     * Multiplies price by qty for each checked product, using the discounted price when it is
     * non-null and the normal price otherwise, with missing values counted as zero. The sum is
     * divided by 100 and the dot is swapped for a comma. For example, a price of 1250 with qty 2
     * gives 2500.0, then 25.0, then "₺25,0".
     */
    val returnPrice: String
        get() = "₺" + mappedProductList
            .filter { checkedProductIds.contains(it.item?.id) }
            .sumOf {
                (if (it.price?.discounted.isNotNull()) it.price?.discounted.orZero()
                else it.price?.normal.orZero()).toDouble() * it.qty.orZero()
            }
            .div(100).toString().replace(".", ",")
    val selectedProductQuantityText: String
        get() = checkedProductIds.size.toString()
    /**
     * True when every id in mappedProductList is checked, including a null id for entries without
     * an item. An empty mappedProductList gives true.
     */
    val isCheckedProductsContains: Boolean
        get() = checkedProductIds.containsAll(mappedProductList.map { it.item?.id })
    /**
     * Proceed needs the policy to be checked. Every accepted product needs a reason and a qty
     * above zero. The checked and accepted counts must be equal. The product for itemId must be
     * present in all three of checked, accepted and selected, or in none of them.
     */
    val isProceedEnabled: Boolean
        get() {

            val selectedItem =
                selectedProducts.firstOrNull { it.item?.id == itemId }

            // False when no selected product matches itemId or that product has no cancel reason.
            val imageRequired =
                selectedItem?.cancelReason?.imageRequired == true


            val explanationRequired =
                selectedProducts.firstOrNull { it.item?.id == itemId }?.cancelReason?.explanationRequired == true

            if (acceptedProducts.isEmpty()) return false
            if (checkedProductIds.isEmpty() || !isPolicyChecked) return false
            if (checkedProductIds.size != acceptedProducts.size) return false
            if (acceptedProducts.any { it.reasonId.isEmpty() }) return false
            if (acceptedProducts.any { it.qty.orZero() <= 0 }) return false
            // When itemId is in neither set, both sides are null and the check passes.
            if (checkedProductIds.firstOrNull { it == itemId } != acceptedProducts.firstOrNull { it.id == itemId }?.id) return false
            if (checkedProductIds.firstOrNull { it == itemId } != selectedProducts.firstOrNull { it.item?.id == itemId }?.item?.id) return false

            // Images are only checked for the product that matches itemId, not for every checked
            // product.
            val returnImages =
                mappedProductList.firstOrNull { it.item?.id == itemId }?.returnImages.orEmpty()
            val hasImages = returnImages.isNotEmpty()

            // Images must be present when the selected reason requires them
            if (imageRequired && !hasImages) return false

            return true
        }
}
