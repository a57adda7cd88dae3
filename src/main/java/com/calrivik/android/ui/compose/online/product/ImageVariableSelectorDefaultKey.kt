/*
 * A function that returns null for any argument it receives.
 */
package com.calrivik.android.ui.compose.online.product

object ImageVariableSelectorDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
