/*
 * A no-argument function that always returns null, with NO_OP as a shared reusable instance.
 */
package com.calrivik.android.common.provider

class NullResultFunction : () -> Nothing? {
    override fun invoke() = null

    companion object {
        val NO_OP = NullResultFunction()
    }
}
