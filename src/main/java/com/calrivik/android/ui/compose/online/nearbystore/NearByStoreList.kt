/*
 * Wraps a store list in a @Stable data class that acts as a List itself by delegating every List
 * call to items.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores

@Stable
data class NearByStoreList(
    val items: List<ItemsGetListStores>
) : List<ItemsGetListStores> by items
