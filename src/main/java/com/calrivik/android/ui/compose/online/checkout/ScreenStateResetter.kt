/*
 * Puts the checkout screen back into loading and changes no other field.
 */
package com.calrivik.android.ui.compose.online.checkout

class ScreenStateResetter(
    private val viewModel: OnlineCheckoutViewModel,
) {

    suspend operator fun invoke() {
        viewModel.setState { copy(isLoading = true) }
    }
}
