/*
 * Two-string callback that ignores both arguments; EMPTY is its single shared instance.
 */
package com.calrivik.android.ui.compose.online.product.components

internal class IgnoreFirstStringPairAction : Function2<String, String?, Unit> {
    override fun invoke(p1: String, p2: String?) = Unit

    companion object {
        val EMPTY: IgnoreFirstStringPairAction = IgnoreFirstStringPairAction()
    }
}
