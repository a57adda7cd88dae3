/*
 * Builds the cancel screen's view state from a loaded order detail. It keeps only the shipment
 * whose id equals the view model's shipmentId, and only if that shipment is NEW or PREPARING and
 * marked cancelable. It then flattens that shipment's items and regroups them so each base item
 * leads its related items. Stepper values then override the quantities in the regrouped copy only.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase

import kotlinx.collections.immutable.toImmutableList

class BuildOnlineOrderCancelSuccessState(
    private val state: GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Success,
    private val viewModel: OnlineOrderCancelViewModel
) : Function1<OnlineOrderCancelViewState, OnlineOrderCancelViewState> {

    override fun invoke(current: OnlineOrderCancelViewState): OnlineOrderCancelViewState {
        val flatItems = mutableListOf<Items>()
        val eligibleShipments = mutableListOf<DetailShipments>()
        val cancelableShipments = mutableListOf<DetailShipments>()

        state.shipments.forEach { shipment ->
            val statusValue = shipment.status?.value
            // equals on a nullable receiver returns false for a null status, so a missing status
            // counts as not preparing.
            val preparing = statusValue.equals("NEW") || statusValue.equals("PREPARING")
            // String?.toBoolean() is true only for "true" in any letter case; null or any other
            // text means not cancelable.
            val cancelable = shipment.isCancelable?.value.toBoolean()
            if (preparing && cancelable && shipment.id == viewModel.args.shipmentId) {
                cancelableShipments.add(shipment)
            }
        }

        cancelableShipments.forEach { shipment ->
            eligibleShipments.add(shipment)
            shipment.items.forEach { item ->
                flatItems.add(item)
            }
        }

        val reasons = state.reasons?.toImmutableList()
        // productList keeps the flat shipment order and original quantities; mappedProductList is
        // built separately below.
        val productList = flatItems.toImmutableList()

        // Items with a null or empty relatedSku act as group heads.
        val sameStoreFirstPass = flatItems.filter { item ->
            item.item?.relatedSku.isNullOrEmpty()
        }

        // Each item without a related SKU is followed by the items that refer to its id
        val sameStore = sameStoreFirstPass.flatMap { base ->
            buildList {
                // Example: A (id 1, no related SKU), B (relatedSku 1) and C (relatedSku 9) give
                // [A, B]; C matches no head and is left out of the mapped list.
                add(base)
                addAll(
                    flatItems.filter { candidate ->
                        candidate.item?.relatedSku == base.item?.id
                    }
                )
            }
        }

        val mappedItems = sameStore.map { product ->
            val stepper = product.item?.attributes?.stepper
            if (stepper != null) {
                product.copy(qty = stepper.toInt())
            } else {
                product
            }
        }

        // Fields not named here keep their current values, so fail or cancellation data already in
        // state remains.
        return current.copy(
            isLoading = false,
            productList = productList,
            mappedProductList = mappedItems,
            reasons = reasons,
            providerType = state.providerType
        )
    }
}
