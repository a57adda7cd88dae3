/*
 * Boolean callback that discards its argument, with a shared NO_OP instance.
 */
package com.calrivik.android.ui.communicationpreferences

class NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }

    companion object {
        val NO_OP = NoOpBooleanHandler()
    }
}
