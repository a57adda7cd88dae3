package com.calrivik.android.ui.mydeliveryinfo

class SetLoadingReducer(val viewModel: MyDeliveryInfoViewModel, val kind: Int) :
    Function1<MyDeliveryInfoState, MyDeliveryInfoState> {
    companion object {
        const val START_LOADING = 0
    }

    override fun invoke(state: MyDeliveryInfoState): MyDeliveryInfoState {
        // Any kind other than START_LOADING (0) sets isInstantService to false. Loading is kept in
        // isInstantService.
        return when (kind) {
            START_LOADING -> {
                viewModel.currentState.copy(isInstantService = true)
            }
            else -> {
                viewModel.currentState.copy(isInstantService = false)
            }
        }
    }
}
