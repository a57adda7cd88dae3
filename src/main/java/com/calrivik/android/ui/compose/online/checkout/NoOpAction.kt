/*
 * Zero-argument callback that does nothing. kind is stored but never read, so all nine shared
 * instances behave the same.
 */
package com.calrivik.android.ui.compose.online.checkout

class NoOpAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
    companion object {
        /**
         * The instances differ only in kind and are distinct objects.
         */
        val instance0 = NoOpAction(0)
        val instance1 = NoOpAction(1)
        val instance2 = NoOpAction(2)
        val instance3 = NoOpAction(3)
        val instance4 = NoOpAction(4)
        val instance5 = NoOpAction(5)
        val instance6 = NoOpAction(6)
        val instance7 = NoOpAction(7)
        val instance8 = NoOpAction(8)
    }
}
