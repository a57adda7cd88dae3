package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.ReturnProductsUseCase

/**
 * Effect provider used to navigate to the summary screen after a successful return submission.
 *
 * The provider builds a [ReturnDeliveryInfoEffect.GoToSummary] effect using:
 * - [viewModel]: Used to get orderId and summary items.
 * - [success]: Contains success title and message returned by the use case.
 * - [reasonTypes]: Built by reading
 * [com.calrivik.android.data.remote.model.output.CartItem.reasonType]
 * from each summary item.
 */
internal class ReturnProductsGoToSummaryEffectProvider(
    private val viewModel: ReturnDeliveryInfoViewModel,
    private val success: ReturnProductsUseCase.ReturnProductsState.Success,
    private val reasonTypes: List<Any?>
) : (() -> ReturnDeliveryInfoEffect) {

    /**
     * orderId and items are read at invoke time, while reasonTypes was fixed when the collector
     * built this provider. If summaryList is null, items is null and reasonTypes is empty.
     */
    override fun invoke(): ReturnDeliveryInfoEffect {
        return ReturnDeliveryInfoEffect.GoToSummary(
            orderId = viewModel.orderId,
            title = success.title,
            message = success.message,
            summaryList = viewModel.summaryList,
            reasonTypeList = reasonTypes.map { it?.toString().orEmpty() }
        )
    }

}
