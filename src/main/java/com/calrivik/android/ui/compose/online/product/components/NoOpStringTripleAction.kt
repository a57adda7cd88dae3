/*
 * Three-argument callback, the last string nullable, that ignores everything; EMPTY is its shared
 * instance.
 */
package com.calrivik.android.ui.compose.online.product.components

internal class NoOpStringTripleAction : Function3<String, String, String?, Unit> {
    override fun invoke(p1: String, p2: String, p3: String?) = Unit

    companion object {
        val EMPTY: NoOpStringTripleAction = NoOpStringTripleAction()
    }
}
