/*
 * Maps a lazy-list index to the content type of the promotion at that position by applying the
 * given function.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

internal class HpPromotionContentType(
    private val contentTypeFunction: (ItemFirst) -> Any?,
    private val items: List<ItemFirst>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? = contentTypeFunction(items[index])
}
