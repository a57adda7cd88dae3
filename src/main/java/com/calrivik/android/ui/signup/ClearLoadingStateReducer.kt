/*
 * Reducer that returns a copy of the sign-up state with the loading flag cleared.
 */
package com.calrivik.android.ui.signup

object ClearLoadingStateReducer : (SignUpState) -> SignUpState {

    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(
            isLoading = false
        )
    }
}
