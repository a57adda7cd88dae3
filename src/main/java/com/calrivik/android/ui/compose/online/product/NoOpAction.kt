/*
 * Click handler that does nothing. The three shared instances differ only by kind, and invoke
 * ignores kind in every branch.
 */
package com.calrivik.android.ui.compose.online.product

class NoOpAction(private val kind: Int) : () -> Unit {
    companion object {
        val first = NoOpAction(0)

        val second = NoOpAction(1)

        val third = NoOpAction(2)
    }

    override fun invoke() {
        // no-op
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
