package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class FirstItemClickAction(
    private val onClick: (Any?) -> Unit,
    private val item: ItemFirst,
    private val branch: Int
) : () -> Unit {

    /**
     * Without a branch, 3 is used. Clicks then pass the deeplink, and a null or empty deeplink is
     * ignored.
     */
    constructor(item: ItemFirst, onClick: (Any?) -> Unit) : this(onClick, item, 3)

    override fun invoke() {
        // Branches 0-2 pass the item itself; the others pass its deeplink when one is set.
        when (branch) {
            0, 1, 2 -> onClick(item)
            else -> if ((item.deeplinkUrl?.length ?: 0) > 0) onClick(item.deeplinkUrl)
        }
    }
}
