/*
 * Provides nine shared callbacks that do nothing, each a NoOpLambda with its own kind number, so
 * callers can pass a ready-made empty () -> Unit.
 */
package com.calrivik.android.core.designsystem.component

/**
 * Callbacks that do nothing.
 */
class NoOpLambda(private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        // Every branch is empty and kind 8 matches none of them, so invoke does nothing for any
        // kind.
        when (kind) {
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            5 -> { }
            6 -> { }
            7 -> { }
        }
    }

    companion object {
        val NO_OP_0: () -> Unit = NoOpLambda(0)
        val NO_OP_1: () -> Unit = NoOpLambda(1)
        val NO_OP_2: () -> Unit = NoOpLambda(2)
        val NO_OP_3: () -> Unit = NoOpLambda(3)
        val NO_OP_4: () -> Unit = NoOpLambda(4)
        val NO_OP_5: () -> Unit = NoOpLambda(5)
        val NO_OP_6: () -> Unit = NoOpLambda(6)
        val NO_OP_7: () -> Unit = NoOpLambda(7)
        val NO_OP_8: () -> Unit = NoOpLambda(8)
    }
}
