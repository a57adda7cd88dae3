/*
 * Hides the keyboard for the phone number field, then sends the field's current text to the view
 * model as OnSignInButtonClicked, which stores the number and starts the OTP request.
 */
package com.calrivik.android.ui.signin

import android.view.View
import com.calrivik.android.databinding.FragmentSignInBinding
import unnamed.hideKeyboard

internal class SignInButtonClickAction(
    private val fragment: SignInFragment,
    private val binding: FragmentSignInBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireContext().hideKeyboard(binding.etPhoneNumber)
        fragment.viewModel.setEvent(
            SignInEvent.OnSignInButtonClicked(
                binding.etPhoneNumber.text,
            ),
        )
    }
}
