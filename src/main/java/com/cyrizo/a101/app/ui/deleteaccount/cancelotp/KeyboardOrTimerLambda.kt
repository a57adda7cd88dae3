package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Mode 0 shows the soft keyboard for a view, mode 1 resets the remaining time of a UI state to zero.
internal class KeyboardOrTimerLambda private constructor(private val mode: Int) :
    (Any) -> Any {
        /**
         * Both instances hold no state beyond their mode, so they are shared.
         */
        companion object {
            val showKeyboard = KeyboardOrTimerLambda(0)
            val timerFinished = KeyboardOrTimerLambda(1)
        }
    /**
     * The argument must be a View in mode 0 and a CancelDeleteAccountOtpUIState in any other mode,
     * or the cast throws.
     */
    override fun invoke(matrix: Any): Any = when (mode) {
        0 -> {
            val imm =
                (matrix as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(matrix, InputMethodManager.SHOW_IMPLICIT)
            // Returns Unit to satisfy the (Any) -> Any type.
            Unit
        }

        else -> (matrix as CancelDeleteAccountOtpUIState).copy(0L)
    }
}
