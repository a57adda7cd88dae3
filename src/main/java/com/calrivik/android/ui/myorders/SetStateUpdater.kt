/*
 * Changes the loading flags by kind, always copying model.currentState and not the passed state.
 */
package com.calrivik.android.ui.myorders

class SetStateUpdater(
    private val model: MyOrdersViewModel,
    private val kind: Int,
) : (MyOrdersState) -> MyOrdersState {
    override fun invoke(state: MyOrdersState): MyOrdersState {
        // Kinds 1 to 3 are the DWH Error, Fail and NoOrder cases. Kinds 0 and 5 start loading and
        // 4 starts refreshing. Any other kind empties the list and clears both flags.
        return when (kind) {
            0 -> model.currentState.copy(isLoading = true)
            1 -> model.currentState.copy(isLoading = false)
            2 -> model.currentState.copy(isLoading = false)
            3 -> model.currentState.copy(isLoading = false)
            4 -> model.currentState.copy(isRefreshing = true)
            5 -> model.currentState.copy(isLoading = true)
            else -> model.currentState.copy(isLoading = false, isRefreshing = false, list = arrayListOf())
        }
    }
}
