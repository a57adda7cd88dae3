package com.calrivik.android.ui.compose.online.basket

internal class OnlineBasketItemTypeLambda(private val list: List<ItemWithInsurance>) : Function1<Int, Any?> {

    // Every item shares the same (null) content type
    override fun invoke(i: Int): Any? {
        // Indexing still throws for an out-of-range index even though the value is unused.
        list[i]
        return null
    }
}
