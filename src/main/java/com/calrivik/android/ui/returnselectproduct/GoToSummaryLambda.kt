/*
 * Creates the GoToSummary effect after a successful return by combining the order id, the success
 * title and message, the current selection and the reasons gathered by
 * ReturnProductsStateCollector.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.ReturnProductsUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class GoToSummaryLambda(
    val viewModel: ReturnSelectProductViewModel,
    val success: ReturnProductsUseCase.ReturnProductsState.Success,
    val selectedReasons: List<String>?
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect =
        ReturnSelectProductEffect.GoToSummary(
            (viewModel.order?.orderId ?: ""),
            success.title,
            success.message,
            viewModel.currentState.selectedItems ?: emptyList(),
            selectedReasons
        )
}
