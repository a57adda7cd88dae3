/*
 * Derives screen state from the view model's own fields and picks the branch by a numeric kind.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.data.remote.model.output.superapp.ProviderType

class ReturnSelectProductStateReducer(
    private val viewModel: ReturnSelectProductViewModel,
    private val kind: Int,
) : Function1<ReturnSelectProductState, ReturnSelectProductState> {

    override fun invoke(currentState: ReturnSelectProductState): ReturnSelectProductState {
        return when (kind) {
            0 ->
                currentState.copy(
                    provideType = ProviderType.entries.find { it.value == viewModel.providerType },
                )

            // Kinds 1 and 2 behave the same: loading goes off, and productList and deliveredDate
            // are read from viewModel.order, so both are null if the order is null.
            1, 2 ->
                currentState.copy(
                    isLoading = false,
                    productList = viewModel.order?.items?.get("delivered"),
                    deliveredDate = viewModel.order?.deliveredAt,
                )

            // these two start from the view model's current state, not the receiver
            3 ->
                viewModel.currentState.copy(isLoading = true)

            else ->
                viewModel.currentState.copy(isLoading = false)
        }
    }
}
