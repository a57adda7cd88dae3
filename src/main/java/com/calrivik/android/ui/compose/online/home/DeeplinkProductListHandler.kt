/*
 * Navigates to a product list from a deep link only when both query parameters are non-empty and a
 * LazyItemScope was supplied; otherwise nothing is sent.
 */
package com.calrivik.android.ui.compose.online.home

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

/**
 * Dispatches NavigateToProductList event if the deep link carries both
 * a "value" and a "pageName" query parameter.
 */
class DeeplinkProductListHandler(
    private val scope: LazyItemScope?,
    private val onNavigate: (OnlineHomeEvent) -> Unit
) : (ItemFirst) -> Unit {
    override fun invoke(first: ItemFirst) {
        // A null URL or a missing parameter becomes an empty string, which blocks the event below.
        val value = first.deeplinkUrl?.let { Uri.parse(it) }?.getQueryParameter("value") ?: ""
        // Lowercased, so a pageName of 'Brand' is sent as 'brand'.
        val pageName = first.deeplinkUrl?.let { Uri.parse(it) }?.getQueryParameter("pageName")?.lowercase() ?: ""
        if (value.isNotEmpty() && pageName.isNotEmpty() && scope != null) {
            onNavigate(OnlineHomeEvent.NavigateToProductList(value, pageName))
        }
    }
}
