/*
 * Turns a back press into a Dismiss event on the fragment's view model; the callback argument is
 * unused.
 */
package com.calrivik.android.ui.otp

import androidx.activity.OnBackPressedCallback

class DismissOnBackPressedCallback(
    private val fragment: OtpFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.setEvent(OtpEvent.Dismiss)
    }

}
