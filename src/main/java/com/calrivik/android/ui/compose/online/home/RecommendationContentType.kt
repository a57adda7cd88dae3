/*
 * Maps a lazy-list index to the content type of the recommendation at that position by applying
 * the given function.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

internal class RecommendationContentType(
    private val contentTypeFunction: (ItemSecond) -> Any?,
    private val items: List<ItemSecond>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? = contentTypeFunction(items[index])
}
