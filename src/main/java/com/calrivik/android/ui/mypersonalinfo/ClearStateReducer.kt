/*
 * Turns loading off, but builds the result from viewModel.currentState, so the currentState
 * argument it is given is ignored.
 */
package com.calrivik.android.ui.mypersonalinfo

class ClearStateReducer(
    private val viewModel: MyPersonalInfoViewModel
) : (MyPersonalInfoState) -> MyPersonalInfoState {
    override fun invoke(currentState: MyPersonalInfoState): MyPersonalInfoState {
        return viewModel.currentState.copy(
            isLoading = false
        )
    }
}
