/*
 * Reports a clicked item by sending OnProductList with its displayName and the fixed label
 * "Marka". Items whose displayName is null or empty send nothing.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

internal class ProductListClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function1<ItemFirst, Unit> {
    override fun invoke(item: ItemFirst) {
        if (!item.displayName.isNullOrEmpty()) {
            onEvent(OnlineCategoriesEvent.OnProductList(item.displayName, "Marka"))
        }
    }
}
