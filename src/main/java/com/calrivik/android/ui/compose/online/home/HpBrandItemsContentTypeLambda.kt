/*
 * Content type for a brand position: transform applied to items[index], whose result, null
 * included, is returned unchanged.
 */
package com.calrivik.android.ui.compose.online.home

class HpBrandItemsContentTypeLambda(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
