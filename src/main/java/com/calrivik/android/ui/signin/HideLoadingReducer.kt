/*
 * Reducer that returns a copy of the given state with loading turned off.
 */
package com.calrivik.android.ui.signin

object HideLoadingReducer : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState {
        return state.copy(isLoading = false)
    }
}
