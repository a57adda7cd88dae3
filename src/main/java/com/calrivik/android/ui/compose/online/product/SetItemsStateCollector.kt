/*
 * Turns each result of a set-items request into view-model state updates for one SKU.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
import kotlinx.coroutines.flow.FlowCollector

class SetItemsStateCollector(private val viewModel: OnlineProductDetailViewModel, private val sku: String, private val quantity: Int, private val requestType: Int) : FlowCollector<SetItemsState> {
    override suspend fun emit(value: SetItemsState) {
        // Fail results become a failure state, and Error results change nothing.
        when (value) {
            is SetItemsState.Fail -> viewModel.setState(SetItemsFailState(value))
            is SetItemsState.Error -> Unit
            is SetItemsState.Success -> {
                // The map is copied so the current state's map is never changed in place.
                val newQuantityMap = viewModel.currentState.quantityMap.toMutableMap()
                // If the server reports this SKU as failed, the stored quantity is oldQty minus
                // removedQty (for example 5 - 2 = 3), with null values passed through orZero;
                // otherwise it is the requested quantity.
                val adjustedQuantity = value.failedItems?.takeIf { it.isNotEmpty() }?.find { it.sku == sku }?.let { failedItem -> failedItem.oldQty.orZero() - failedItem.removedQty.orZero() } ?: quantity
                newQuantityMap[sku] = adjustedQuantity
                viewModel.setState(ProductStateUpdater(quantity, viewModel, newQuantityMap, sku))

                // The failure is cleared only for request type 0 when the quantity equals the
                // variant's stepper. The variant must also not require a TC id, and must either
                // not be kurban or have an empty donation organization name. No failure may be
                // showing. A null selected variant fails these checks because they compare with
                // false or true.
                if (
                    requestType == 0 &&
                    quantity == viewModel.currentState.selectedVariantItem?.quantityStepper &&
                    viewModel.currentState.selectedVariantItem?.isRequiresTcId == false &&
                    (viewModel.currentState.selectedVariantItem?.isKurban == false ||
                        viewModel.currentState.selectedVariantItem?.donationOrganizationName?.isEmpty() == true) &&
                    !viewModel.currentState.isShowFail
                ) viewModel.setState(ClearFailureState)
                else if (quantity == 0) viewModel.setState(ResetQuantityState)
            }
        }
    }
}
