package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

// Content type of a recommendation tile in the itemsIndexed list; no item has a content type.
internal class RecommendationItemContentTypeLambda(private val items: List<ItemFirst>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
