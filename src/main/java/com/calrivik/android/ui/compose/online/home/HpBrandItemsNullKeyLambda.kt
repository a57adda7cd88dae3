/*
 * Key function that maps every brand item to null, whatever its argument.
 */
package com.calrivik.android.ui.compose.online.home

object HpBrandItemsNullKeyLambda : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
