/*
 * Every kind does nothing when invoked; the two companion instances are distinct objects with
 * identical behaviour.
 */
package com.calrivik.android.navigation

/**
 * Reusable no-op [Function0]<[Unit]> instances.
 */
class NoOpUnitLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val NO_OP = NoOpUnitLambda(0)
        val NO_OP_ALT = NoOpUnitLambda(1)
    }
}
