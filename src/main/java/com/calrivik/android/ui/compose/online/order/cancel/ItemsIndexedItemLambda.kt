/*
 * Builds one row of the cancel-order list from the item at the given index. Texts, image, price
 * and enable flags come from that item and the shared view state, and all of them go to
 * OnlineOrderCancelItem. Every user action becomes an OnlineOrderCancelEvent sent through
 * onViewEvent with the item id, so changes happen outside and come back through viewState. A
 * divider follows the row unless the next mapped product has a related SKU.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelItem

/**
 * Draws one cancel row from items[index]; flags are read from viewState, and events carry the
 * item's id.
 */
class ItemsIndexedItemLambda(
    val items: List<Items>,
    val viewState: OnlineOrderCancelViewState,
    val onViewEvent: (OnlineOrderCancelEvent) -> Unit
) {

    /**
     * The index must be valid for items. It is also used against viewState.mappedProductList for
     * the divider, so both lists must line up.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val it = items[index]
        val qty: Int = it.qty.orZero()
        val cancelReason: String = it.cancelReason?.text.orEmpty()
        val name: String? = it.item?.attributes?.name
        val relatedSku: String? = it.item?.relatedSku
        val isHasRelatedSku: Boolean = relatedSku.isNullOrEmpty().not()
        val shortDescription: String? = it.item?.attributes?.shortDescription
        // Inside the filter, it is the image, not the item. The first image typed product wins;
        // otherwise the URL is empty.
        val imageUrl: String = it.item?.images?.firstOrNull{
            it.imageType == "product"
        }?.url.orEmpty()
        // Prefers the quantity-adjusted text, falls back to the promotion price text, and stays
        // null if neither exists.
        val price: String? = it.priceAfterQuantityCalculatedText ?: it.price?.priceAfterPromotionsText
        val priceObject: Price? = it.price
        val isSelected: Boolean = viewState.checkedProductIds.contains(it.item?.id)
        // True when the row has no related SKU or insurance selection is on, and the stepper
        // differs from the quantity; inside let, it is still the item. Example: stepper 2 and qty
        // 2 give false, while a missing stepper compares null with the quantity and gives true.
        val increaseButtonEnabled: Boolean = (relatedSku.isNullOrEmpty() || viewState.isSelectInsuranceProduct).and(it.item?.attributes?.stepper.let { stepper ->
            stepper != it.qty.orZero()
        })
        // Finds the same item id in viewState.productList and compares that qty with this row's
        // qty. Example: list qty 3 and row qty 1 give true, and equal quantities give false.
        val decreaseButtonEnabled: Boolean = (relatedSku.isNullOrEmpty() || viewState.isSelectInsuranceProduct).and(
            viewState.productList.filter { filterItem ->
                filterItem.item?.id == it.item?.id
            }.map { mapItem ->
                mapItem.qty
            }.firstOrNull().orZero() > it.qty.orZero())
        val isReasonSelected: Boolean = it.cancelReason?.text.isNotNull()
        val selectInsuranceProduct: Boolean = viewState.isSelectInsuranceProduct
        val itemId: String = it.item?.id.orEmpty()
        // Unlike the check above, a missing stepper is sent as 1 in the quantity events.
        val stepper: Int = it.item?.attributes?.stepper ?: 1
        val unitPrice: Int = it.price?.normal.orZero()
        // The counter shows the current quantity; the quantity events carry it with the stepper
        // and the unit price.
        OnlineOrderCancelItem(
            index = qty,
            onIncreaseQuantity = {
                onViewEvent(OnlineOrderCancelEvent.OnQuantityIncreaseClick(itemId, qty, stepper, unitPrice))
            },
            onDecreaseQuantity = {
                onViewEvent(OnlineOrderCancelEvent.OnQuantityDecreaseClick(itemId, qty, stepper, unitPrice))
            },
            onSelectReason = {
                onViewEvent(OnlineOrderCancelEvent.OnSelectReasonClicked(itemId, it.cancelReason))
            },
            modifier = Modifier,
            productCode = it.item?.id,
            isCancelable = selectInsuranceProduct,
            reasonText = cancelReason,
            title = name,
            subtitle = shortDescription,
            imageUrl = imageUrl,
            priceText = price,
            price = priceObject,
            isEnabled = isSelected,
            isProtected = isHasRelatedSku,
            showRefundActions = decreaseButtonEnabled,
            isChecked = increaseButtonEnabled,
            showNotice = isReasonSelected,
            onCheckedChange = { checked ->
                onViewEvent(OnlineOrderCancelEvent.OnCheckProduct(checked, itemId))
            })

        // No divider before a product that is related to the current one
        if (index < viewState.mappedProductList.lastIndex) {
            // The lastIndex check keeps index + 1 in range, so the last row never gets a divider.
            val nextItem = viewState.mappedProductList[index + 1]
            if (nextItem.item?.relatedSku == null) {
                A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
