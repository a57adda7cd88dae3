package com.calrivik.android.ui.mydeliveryinfo

class SetLoadingReducer(val viewModel: MyDeliveryInfoViewModel, val kind: Int) :
    Function1<MyDeliveryInfoState, MyDeliveryInfoState> {
    companion object {
        const val START_LOADING = 0
    }

    override fun invoke(state: MyDeliveryInfoState): MyDeliveryInfoState {
        // START_LOADING (0) marks the instant channel, which has no slot to change; any other kind
        // sets isInstantService to false.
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
