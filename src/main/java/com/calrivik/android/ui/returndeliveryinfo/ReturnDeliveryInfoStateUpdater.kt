package com.calrivik.android.ui.returndeliveryinfo

/**
 * Reduce function shared by several screen state updates.
 *
 * The [mode] selects the update:
 * - 0: reads the total and selected item counts from the saved state handle into the given state
 * - 1, 2: marks the current state as loading
 * - 3: marks the current state as not loading
 * - any other value: puts the view model's delivery address into the current state
 */
internal class ReturnDeliveryInfoStateUpdater(
    private val viewModel: ReturnDeliveryInfoViewModel,
    private val mode: Int
) : (ReturnDeliveryInfoState) -> ReturnDeliveryInfoState {

    override fun invoke(state: ReturnDeliveryInfoState): ReturnDeliveryInfoState {
        val nextState: ReturnDeliveryInfoState = viewModel.run {
            when (mode) {
                0 -> {
                    // A missing key gives 0 for either count, so the counts are never null.
                    val totalItemCount = savedStateHandle.get<Int>("total_item_count") ?: 0
                    val selectedItemCount = savedStateHandle.get<Int>("selected_item_count") ?: 0

                    // Only mode 0 builds on the state passed in; every other mode starts from the
                    // view model's currentState instead.
                    state.copy(
                        totalItemCount = totalItemCount,
                        selectedItemCount = selectedItemCount
                    )
                }

                // Modes 1 and 2 do exactly the same thing.
                1, 2 -> currentState.copy(isLoading = true)

                3 -> currentState.copy(isLoading = false)

                else -> currentState.copy(deliveryAddress = address)
            }
        }

        return nextState
    }

}
