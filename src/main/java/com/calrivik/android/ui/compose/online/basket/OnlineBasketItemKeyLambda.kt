/*
 * Builds the lazy-list key for index i by passing i and list[i] to content.
 */
package com.calrivik.android.ui.compose.online.basket

internal class OnlineBasketItemKeyLambda(private val content: (index: Int, item: ItemWithInsurance) -> Any, private val list: List<ItemWithInsurance>) : Function1<Int, Any> {

    override fun invoke(i: Int) = content(i, list[i])
}
