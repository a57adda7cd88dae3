/*
 * Maps a lazy-list index to the key of the promotion at that position through keyFunction.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

internal class HpPromotionKeyLookup(
    private val keyFunction: (ItemFirst) -> Any,
    private val items: List<ItemFirst>,
) : (Int) -> Any {
    override fun invoke(
        index: Int,
    ): Any = keyFunction(items[index])
}
