/*
 * Supplies shared zero-argument callbacks that do nothing when invoked; the companion creates
 * twelve, STEP_0 to STEP_11, each once with arity 0 and its own step index.
 */
package com.calrivik.android.ui.compose.story

import kotlin.jvm.internal.Lambda

/**
 * stepIndex has no effect on invoke.
 */
internal class NoOpLambda(arity: Int, private val stepIndex: Int) : () -> Unit, Lambda<Unit>(arity) {

    override fun invoke() {
        // No-op
    }

    companion object {
        val STEP_0 = NoOpLambda(0, 0)
        val STEP_1 = NoOpLambda(0, 1)
        val STEP_2 = NoOpLambda(0, 2)
        val STEP_3 = NoOpLambda(0, 3)
        val STEP_4 = NoOpLambda(0, 4)
        val STEP_5 = NoOpLambda(0, 5)
        val STEP_6 = NoOpLambda(0, 6)
        val STEP_7 = NoOpLambda(0, 7)
        val STEP_8 = NoOpLambda(0, 8)
        val STEP_9 = NoOpLambda(0, 9)
        val STEP_10 = NoOpLambda(0, 10)
        val STEP_11 = NoOpLambda(0, 11)
    }
}
