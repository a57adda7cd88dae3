/*
 * Reducer that builds its result from the view model's current state and ignores the state
 * argument, with isLoading decided by stateMode.
 */
package com.calrivik.android.ui.signup

class SignUpStateReducer(
    private val model: SignUpViewModel,
    private val stateMode: Int
) : (SignUpState) -> SignUpState {

    // Modes 0 to 2 clear the loading flag, any other mode sets it.
    override fun invoke(state: SignUpState): SignUpState =
        when (stateMode) {
            0 -> {
                // For example, stateMode 0 returns model.currentState with isLoading false, even
                // when the state passed in differs from it.
                model.currentState.copy(isLoading = false)
            }

            1 -> {
                model.currentState.copy(isLoading = false)
            }

            2 -> {
                model.currentState.copy(isLoading = false)
            }

            else -> model.currentState.copy(isLoading = true)
        }
}
