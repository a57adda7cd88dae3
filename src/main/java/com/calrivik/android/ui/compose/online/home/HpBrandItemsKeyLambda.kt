/*
 * Key for a brand position: transform applied to items[index], which must give a non-null key.
 */
package com.calrivik.android.ui.compose.online.home

class HpBrandItemsKeyLambda(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return transform(items[index])
    }
}
