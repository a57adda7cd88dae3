/*
 * Key function that returns null for every promotion, so it supplies no item key.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

internal object HpPromotionNoKey : (ItemFirst) -> Nothing? {
    override fun invoke(
        item: ItemFirst,
    ): Nothing? = null
}
