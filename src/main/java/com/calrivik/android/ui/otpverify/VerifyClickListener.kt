/*
 * On click, hides the keyboard from the pin view, then sends the pin's current text to the view
 * model as a verify event.
 */
package com.calrivik.android.ui.otpverify

import android.view.View
import unnamed.hideKeyboard

internal class VerifyClickListener(
    private val fragment: OtpVerifyFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.requireContext().hideKeyboard(fragment.binding.pinView)
        fragment.viewModel.setEvent(OtpVerifyEvent.OnVerifyClicked(fragment.binding.pinView.getText()))
    }
}
