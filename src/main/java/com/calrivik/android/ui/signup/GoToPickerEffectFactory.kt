/*
 * Builds a picker effect carrying the view model's serverDate as read at the moment of the call,
 * which may be null.
 */
package com.calrivik.android.ui.signup

class GoToPickerEffectFactory(
    private val viewModel: SignUpViewModel
) : () -> SignUpEffect {
    override fun invoke(): SignUpEffect {
        return SignUpEffect.GoToPicker(viewModel.serverDate)
    }
}
