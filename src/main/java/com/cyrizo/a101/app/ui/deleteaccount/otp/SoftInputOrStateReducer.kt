package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// kind 0 shows the soft keyboard for a view, any other kind zeroes the timer in the UI state
class SoftInputOrStateReducer private constructor(
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * p1 must be a View for SHOW_KEYBOARD and a DeleteAccountOtpUIState for RESET_STATE, otherwise
     * the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val view = p1 as View
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            // Returns Unit so both branches fit the (Any?) -> Any? type.
            Unit
        }

        else -> (p1 as DeleteAccountOtpUIState).copy(remainingTimeSeconds = 0L)
    }

    companion object {
        @JvmField
        val SHOW_KEYBOARD = SoftInputOrStateReducer(0)

        @JvmField
        val RESET_STATE = SoftInputOrStateReducer(1)
    }
}
