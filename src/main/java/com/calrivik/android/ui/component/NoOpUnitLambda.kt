/*
 * Holds four shared no-op () -> Unit instances that differ only in kind. Invoking any of them does
 * nothing.
 */
package com.calrivik.android.ui.component

internal class NoOpUnitLambda(private val kind: Int) : () -> Unit {
    /**
     * No-operation.
     */
    override fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }

    companion object {
        val NO_OP_0: () -> Unit = NoOpUnitLambda(0)
        val NO_OP_1: () -> Unit = NoOpUnitLambda(1)
        val NO_OP_2: () -> Unit = NoOpUnitLambda(2)
        val NO_OP_3: () -> Unit = NoOpUnitLambda(3)
    }
}
