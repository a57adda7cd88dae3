/*
 * Key function that returns null for every recommendation, so it supplies no item key.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

internal object RecommendationNoKey : (ItemSecond) -> Nothing? {
    override fun invoke(
        item: ItemSecond,
    ): Nothing? = null
}
