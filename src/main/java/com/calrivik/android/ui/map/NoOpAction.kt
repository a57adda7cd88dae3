/*
 * Provides three shared do-nothing callbacks; kind is stored but never changes what invoke does.
 */
package com.calrivik.android.ui.map

/** Callback that does nothing. */
internal class NoOpAction (private val kind: Int): () -> Unit {
    companion object {
        val noOpFirst = NoOpAction(0)
        val noOpSecond = NoOpAction(1)
        val noOpThird = NoOpAction(2)
    }

    override fun invoke() {

    }
}
