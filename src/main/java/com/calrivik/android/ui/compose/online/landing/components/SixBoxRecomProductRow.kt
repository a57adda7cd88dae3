/*
 * Fills a FlowRow line with one container for each product of the detail item.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Öğenin ürünlerini, her biri eşit ağırlıklı olacak şekilde satıra dizer.
 */
@Composable
fun FlowRowScope.buildSixBoxRecomProductRow(
    detailItem: LandingDetailItem,
    onProductClick: LandingActionWithProduct
) {
    // A null product list adds nothing to the row.
    detailItem.landingProducts?.forEach {
        // weight(1f) on every container splits the row width equally, so three products each get
        // one third.
        LpSixBoxRecomItemContainer(
            it,
            Modifier.weight(1f),
            onProductClick
        )
    }
}
