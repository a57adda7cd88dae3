/*
 * Maps a lazy-list index to the key of the recommendation at that position through keyFunction.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

internal class RecommendationKeyLookup(
    private val keyFunction: (ItemSecond) -> Any,
    private val items: List<ItemSecond>,
) : (Int) -> Any {
    override fun invoke(
        index: Int,
    ): Any = keyFunction(items[index])
}
