/*
 * Wraps a three-argument function and its arguments as a Runnable for an executor.
 */
package com.zaltevo.engage.core.service.analytics

internal class DelegatingRunnable<in T1, in T2, in T3>(
    private val t1: T1,
    private val t2: T2,
    private val t3: T3,
    private val method: (T1, T2, T3) -> Unit
) : Runnable {
    override fun run() {
        method(t1, t2, t3)
    }
}
