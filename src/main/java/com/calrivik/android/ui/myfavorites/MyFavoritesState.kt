/*
 * Screen state: a loading flag, plus favorite products and a basket map, both null until set.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State

data class MyFavoritesState(
    val isLoading: Boolean = false,
    val list: List<Product>? = null,
    val basketMap : HashMap<String, Int>? = null
) : State
