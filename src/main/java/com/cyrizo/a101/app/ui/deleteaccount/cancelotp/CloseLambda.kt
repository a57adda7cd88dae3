/*
 * Closes the fragment for any mode it was built with, since both branches call close.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

internal class CloseLambda(
    private val fragment: A101PlusCancelDeleteAccountOtpFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.close()
            }
            else -> {
                fragment.close()
            }
        }
    }
}
