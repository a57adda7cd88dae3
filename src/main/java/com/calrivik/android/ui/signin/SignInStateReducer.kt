package com.calrivik.android.ui.signin

/**
 * The state argument is not read; the result always comes from viewModel.currentState.
 */
class SignInStateReducer(private val viewModel: SignInViewModel,private val mode: Int) : (SignInState) -> SignInState {
    // Mode 0 shows loading, any other mode hides it; both start from the view model's current state.
    override fun invoke(state: SignInState): SignInState {
        return when (mode) {
            0 -> viewModel.currentState.copy(isLoading = true)
            else -> viewModel.currentState.copy(isLoading = false)
        }
    }
}
