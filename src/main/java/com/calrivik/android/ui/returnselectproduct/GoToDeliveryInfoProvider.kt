/*
 * Builds the GoToDeliveryInfo effect when invoked. Most of its data comes from the view model's
 * current state and order, read at that moment, and the order ID comes from the successful upload
 * result.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase

internal class GoToDeliveryInfoProvider(
    private val viewModel: ReturnSelectProductViewModel,
    private val successState: UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Success
) : () -> ReturnSelectProductEffect.GoToDeliveryInfo {
    override fun invoke(): ReturnSelectProductEffect.GoToDeliveryInfo {
        val selectedItems = viewModel.currentState.selectedItems.orEmpty()
        // Missing selectedItems become an empty list for both the product records and the upload
        // data. The shipping address and store ID are null when the view model has no order.
        return ReturnSelectProductEffect.GoToDeliveryInfo(
            productsData = viewModel.getRecords(selectedItems),
            uploadData = viewModel.currentState.selectedItems.orEmpty(),
            shippingAddress = viewModel.order?.shipmentAddress,
            orderId = successState.items.orderId,
            storeId = viewModel.order?.storeId,
            providerType = viewModel.providerType
        )
    }
}
