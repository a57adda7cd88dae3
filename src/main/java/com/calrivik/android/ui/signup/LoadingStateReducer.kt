/*
 * Reducer that returns a copy of the sign-up state with isLoading set to true.
 */
package com.calrivik.android.ui.signup

object LoadingStateReducer : (SignUpState) -> SignUpState {

    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(
            isLoading = true
        )
    }
}
