/*
 * On a verify click, hides the keyboard from the pin view, then sends the pin view's editText to
 * the view model as an OnVerifyClicked event.
 */
package com.calrivik.android.ui.otp

import android.view.View

import unnamed.hideKeyboard

class VerifyClickListener(
    private val fragment: OtpFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireContext().hideKeyboard(fragment.binding.pinView)

        fragment.viewModel.setEvent(
            OtpEvent.OnVerifyClicked(
                fragment.binding.pinView.editText
            )
        )
    }

}
