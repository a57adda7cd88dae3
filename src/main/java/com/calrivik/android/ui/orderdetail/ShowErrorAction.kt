/*
 * A back action for error handling: mode 0 calls onBackClicked directly, and any other mode
 * schedules a mode-0 instance through handler.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.common.extensions.handler

internal class ShowErrorAction(private val dialog: DialogFragmentWithSpinner, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> dialog.onBackClicked()

            // Goes back after a 100 ms delay
            else -> handler(100L, ShowErrorAction(dialog, 0))
        }
    }
}
