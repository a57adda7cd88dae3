package com.calrivik.android.ui.returndeliveryinfo

/**
 * Effect provider used to display a confirmation popup before proceeding with the return request.
 *
 * The provider creates a [ReturnDeliveryInfoEffect.ShowReturnPopup] effect that includes:
 * - [totalReturnQty]: Return quantity held by [ReturnDeliveryInfoViewModel]
 * - [isAllItemsSlected]: Whether all items are selected in the current state.
 * - [providerType]: The provider type held by [ReturnDeliveryInfoViewModel].
 */
internal class ReturnDeliveryInfoReturnPopupEffectProvider(
    private val viewModel: ReturnDeliveryInfoViewModel
) : (() -> ReturnDeliveryInfoEffect) {

    /**
     * Values are read when this is invoked, not when it is built, so the popup shows the quantity,
     * provider type and selection current at that moment.
     */
    override fun invoke(): ReturnDeliveryInfoEffect {
        return ReturnDeliveryInfoEffect.ShowReturnPopup(
            productCount = viewModel.totalReturnQty,
            isAllItemsSelected = viewModel.currentState.isAllItemsSelected,
            providerType = viewModel.providerType
        )
    }

}
