/*
 * Builds the navigation effect to the delivery-info step from the view model's current selection,
 * order and provider type, all read at the moment the lambda is invoked.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class GoToDeliveryInfoLambda(
    val viewModel: ReturnSelectProductViewModel
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect {
        // A null selection becomes an empty list, so getRecords always gets a list; the order
        // fields stay null when there is no order.
        val selectedItemList =
            viewModel.currentState.selectedItems
                ?: emptyList()
        return ReturnSelectProductEffect.GoToDeliveryInfo(
            viewModel.getRecords(selectedItemList),
            viewModel.currentState.selectedItems ?: emptyList(),
            viewModel.order?.shipmentAddress,
            viewModel.order?.orderId,
            viewModel.order?.storeId,
            viewModel.providerType
        )
    }
}
