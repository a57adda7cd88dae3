/*
 * Chooses what to render from kind: 0 shows the in-progress return item list, 1 the campaign area
 * and any other value the installment area, each with the same data and modifier.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.product.tabs.CampaignArea
import com.calrivik.android.ui.compose.online.product.tabs.InstallmentArea

class ProgressSectionContent(
    private val kind: Int,
    private val data: List<*>,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            OnlineOrderReturnOnProgressItemList(items = data, modifier = modifier)
        } else if (kind == 1) {
            CampaignArea(data, modifier)
        } else {
            InstallmentArea(data, modifier)
        }
    }
}
