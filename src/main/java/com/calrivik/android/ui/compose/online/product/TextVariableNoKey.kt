/*
 * Key function that returns null for every item, whatever it holds.
 */
package com.calrivik.android.ui.compose.online.product

object TextVariableNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
