/*
 * Gives three shared callbacks that do nothing when invoked. The constructor is private, so these
 * companion instances are the only ones.
 */
package com.calrivik.android.ui.compose.dashboard.search

internal class NoOpAction2 private constructor(private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        val NO_OP_FIRST = NoOpAction2(0)
        val NO_OP_SECOND = NoOpAction2(1)
        val NO_OP_THIRD = NoOpAction2(2)
    }
}
