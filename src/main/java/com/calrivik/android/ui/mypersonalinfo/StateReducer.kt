/*
 * Produces the next state by copying the view model's currentState with only isLoading changed.
 * Branches 0, 2 and 3 set it true, while 1 and every other value set it false.
 */
package com.calrivik.android.ui.mypersonalinfo

// branch selects whether the loading flag is switched on or off
class StateReducer(
    private val viewModel: MyPersonalInfoViewModel,
    private val branch: Int
) : (MyPersonalInfoState) -> MyPersonalInfoState {
    override fun invoke(current: MyPersonalInfoState): MyPersonalInfoState {
        return when (branch) {
            0, 2, 3 -> {
                // The current argument is ignored; the copy is taken from viewModel.currentState
                // instead.
                viewModel.currentState.copy(
                    isLoading = true
                )
            }
            1 -> {
                viewModel.currentState.copy(
                    isLoading = false
                )
            }
            else -> {
                viewModel.currentState.copy(
                    isLoading = false
                )
            }
        }
    }
}
