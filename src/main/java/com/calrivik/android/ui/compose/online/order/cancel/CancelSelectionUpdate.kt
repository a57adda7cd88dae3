/*
 * Returns a copy of an OnlineOrderCancelViewState with select-all switched on or off. Switching on
 * checks every listed product, plus any product whose relatedSku points at a listed one. It also
 * resets each product's quantity to its stepper and reformats its price. Switching off clears
 * accepted and selected products, unchecks listed and related ids, and drops cancel reasons. The
 * argument is cast, so any other type throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.common.extensions.toFormattedPriceStr
import com.calrivik.android.data.remote.model.output.superapp.Items
import kotlin.NoWhenBranchMatchedException

class CancelSelectionUpdate(private val selectAll: Boolean) : Function1<Any?, Any> {


    override fun invoke(p1: Any?): Any {
        val cancelState = p1 as OnlineOrderCancelViewState

        // Ids of every mapped product, with a null id becoming an empty string through orEmpty.
        val relatedIds = cancelState.mappedProductList.map { it.item?.id.orEmpty() }
        val selectedProductsCheckItem = cancelState.checkedProductIds.toMutableSet()
        val updatedAcceptedProducts = cancelState.acceptedProducts.toMutableSet()
        val updatedSelectedProducts = cancelState.selectedProducts.toMutableSet()
        val updatedMappedProducts = cancelState.mappedProductList.map { it.copy() }.toMutableSet()

        val checkedProductIds: Set<String>
        val mappedProducts: List<Items>
        var isRelated = false
        when {
            selectAll -> {
                val newRelatedIds = relatedIds.toMutableSet()
                // For each product, collects the ids of products whose relatedSku equals its id.
                // isRelated turns true only when such an id, non-empty, was not already in the
                // set.
                updatedMappedProducts.forEach { items ->
                    val itemId = items.item?.id.orEmpty()
                    updatedMappedProducts.filter { it.item?.relatedSku == itemId }.forEach {
                        val id = it.item?.id.orEmpty()
                        if (id.isNotEmpty() && newRelatedIds.add(id)) {
                            isRelated = true
                        }
                    }
                }
                // The union keeps ids that were checked before, so selecting all never unchecks
                // anything.
                checkedProductIds = selectedProductsCheckItem union newRelatedIds
                mappedProducts = cancelState.mappedProductList.map {
                    val productId = it.item?.id
                    // The stepper comes from the matching productList entry and falls back to 1
                    // when there is no entry or no stepper. With stepper 3 the product gets qty 3,
                    // and its price is formatted with 3 through toFormattedPriceStr.
                    val stepper = cancelState.productList.firstOrNull {
                        it.item?.id == productId
                    }?.item?.attributes?.stepper ?: 1
                    it.copy(
                        qty = stepper,
                        formattedPrice = it.price?.normal?.toFormattedPriceStr(stepper)
                    )
                }
            }

            !selectAll -> {
                // Reasons are cleared on copies; mappedProducts is built from copies without a
                // reason.
                updatedMappedProducts.forEach { it.cancelReason = null }
                updatedMappedProducts.forEach { qty ->
                    qty.qty
                }
                // Deselecting discards every pending cancel line and selection, not just those for
                // the listed products.
                updatedAcceptedProducts.clear()
                updatedSelectedProducts.clear()
                val mainProductIds = relatedIds.toSet()
                // Finds products whose relatedSku is one of the listed ids. If checked is {A, B,
                // X}, listed is {A, B} and C relates to A, then A, B and C are removed, leaving
                // {X}.
                val relatedProducts = updatedMappedProducts.filter { it.item?.relatedSku in mainProductIds }
                val relatedProductIds = relatedProducts.mapNotNull { it.item?.id }
                checkedProductIds = selectedProductsCheckItem.subtract(mainProductIds + relatedProductIds)
                mappedProducts = cancelState.mappedProductList.map { it.copy().apply { cancelReason = null } }
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        // isSelectAllEnable stays true after deselecting, and after selecting only when a new
        // related id was found.
        return cancelState.copy(
            isSelectAll = selectAll,
            isSelectAllEnable = !selectAll || isRelated,
            checkedProductIds = checkedProductIds,
            acceptedProducts = updatedAcceptedProducts.toList(),
            selectedProducts = updatedSelectedProducts,
            mappedProductList = mappedProducts
        )
    }
}
