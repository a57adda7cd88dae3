/*
 * Runs one fragment action chosen by an integer id. Ids 0 and 3 go back, and 1 or any unknown id
 * opens the pin keyboard. Id 2 clears the pin, then schedules id 1 through handler with 100.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.common.extensions.handler

internal class OtpVerifyActionCallback(
    private val fragment: OtpVerifyFragment,
    private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> fragment.onBackClicked()
            1 -> fragment.binding.pinView.openKeyboard()
            2 -> {
                fragment.binding.pinView.clear()
                handler(100, OtpVerifyActionCallback(fragment, 1))
            }
            3 -> fragment.onBackClicked()
            else -> fragment.binding.pinView.openKeyboard()
        }
    }
}
