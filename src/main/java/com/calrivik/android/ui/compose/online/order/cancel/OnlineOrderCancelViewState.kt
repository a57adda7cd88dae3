/*
 * Immutable state for the screen that cancels products of an online order, plus values derived
 * from it. The checked product ids are compared with mappedProductList to tell a whole-order
 * cancel from a partial one. That comparison picks the popup title and description resources, and
 * the same test is exposed as isCheckedProductsContains. A quantity label splits the checked items
 * into products and insurance lines. isProceedEnabled gates continuing until every accepted
 * product has a reason and a positive quantity.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OnlineOrderCancelViewState(
    val isLoading: Boolean = false,
    val cancelledMessage: String? = null,
    val itemId: String = "",
    val checkedProductIds: Set<String> = emptySet(),
    val productList: ImmutableList<Items> = persistentListOf(),
    val mappedProductList: List<Items> = emptyList(),
    val selectedProducts: Set<Items> = emptySet(),
    val acceptedProducts: List<OnlineOrderCancelReq> = emptyList(),
    val reasons: ImmutableList<Reason>? = null,
    val cancelledProductList: ImmutableList<Items> = persistentListOf(),
    val isSelectAllProducts: Boolean = false,
    val isSelectInsuranceProduct: Boolean = true,
    val isProcessFinished: Boolean = false,
    val isShowCancelProductsPopup: Boolean = false,
    val isOrderCancelled:Boolean = false,
    val isShowBottomSheet: Boolean = false,
    val isShowCancelSelectedProductsPopup: Boolean = false,
    val isShowCancelErrorPopup: Boolean = false,
    val showFail: Boolean = false,
    val providerType: ProviderType? = null,
    val friendlyMessage: FriendlyMessage? = null
) : State {
    /**
     * Whole-order when isSelectAllProducts is set or every mapped item id is checked; an empty
     * mappedProductList passes containsAll, and a mapped item with a null id can never match a
     * checked String id.
     */
    fun getCancelSelectedProductsPopupTitle(): Int =
        if (isSelectAllProducts || checkedProductIds.containsAll(mappedProductList.map { it.item?.id })) R.string.cancel_order_warning_title
        else R.string.cancel_order_warning_title_selected

    fun getCancelSelectedProductsPopupDesc(): Int =
        if (isSelectAllProducts || checkedProductIds.containsAll(mappedProductList.map { it.item?.id })) {
            // TOMPAY and TOMKREDI get provider-specific text, while a null or any other provider
            // falls back to the generic description.
            when (providerType) {
                ProviderType.TOMPAY -> R.string.cancel_order_warning_desc_tompay
                ProviderType.TOMKREDI -> R.string.cancel_order_warning_desc_tom_kredi
                else -> R.string.cancel_order_warning_desc
            }
        } else {
            when (providerType) {
                ProviderType.TOMPAY -> R.string.cancel_order_warning_desc_selected_tompay
                ProviderType.TOMKREDI -> R.string.cancel_order_warning_desc_selected_tom_kredi
                else -> R.string.cancel_order_warning_desc_selected
            }
        }

    fun getSelectedProductQuantityText(): String {
        // Checked ids with no match in mappedProductList are dropped, and find uses the first item
        // with that id.
        val selectedItems = checkedProductIds.mapNotNull { id ->
            mappedProductList.find { it.item?.id == id }
        }

        // Items without relatedSku count as products and items with one count as insurance, e.g.
        // checked quantities 2 (no relatedSku) and 1 (with relatedSku) give "2 ürün 1 sigorta".
        val productCount = selectedItems.filter { it.item?.relatedSku.isNullOrEmpty() }.sumOf { it.qty.orZero() }
        val insuranceCount = selectedItems.filter { !it.item?.relatedSku.isNullOrEmpty() }.sumOf { it.qty.orZero() }

        // When both sums are zero, including when nothing is checked, the label still reads "0
        // ürün".
        return when {
            productCount > 0 && insuranceCount > 0 ->
                "$productCount ürün $insuranceCount sigorta"

            productCount > 0 ->
                "$productCount ürün"

            insuranceCount > 0 ->
                "$insuranceCount sigorta"

            else ->
                "0 ürün"
        }
    }


    /**
     * Same whole-order test as the popup helpers, but without the isSelectAllProducts shortcut.
     */
    val isCheckedProductsContains: Boolean
        get() = checkedProductIds.containsAll(mappedProductList.map { it.item?.id })


    val isProceedEnabled: Boolean
        get() {
            val itemId = itemId
            // The branches are checked in order and the first match decides, so any earlier false
            // ends the check.
            return when {
                acceptedProducts.isEmpty() -> false
                checkedProductIds.isEmpty() -> false //should select at least one product
                // Only the counts are compared here, not which ids appear in each collection.
                checkedProductIds.size != acceptedProducts.size -> false //should select all accepted products
                acceptedProducts.any { it.reasonId.isEmpty() } -> false //all accepted products should have a reason
                acceptedProducts.any { it.qty.orZero() <= 0 } -> false //all products should have a quantity

                //should be selected itemId in acceptedProducts
                checkedProductIds.firstOrNull { it == itemId } == acceptedProducts.firstOrNull { it.id == itemId }?.id &&
                        //should be selected itemId in selectedProducts
                        checkedProductIds.firstOrNull { it == itemId } == selectedProducts.firstOrNull { it.item?.id == itemId }?.item?.id -> true

                else -> false //if none of the above conditions are met, the operation is not allowed to proceed
            }
        }
}
