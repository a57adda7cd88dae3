/*
 * Lays out a landing item's brand entries as equal-width boxes, each 66.dp tall, inside a flow
 * row. Each box reports its own entry through onAction.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

@Composable
internal fun FlowRowScope.CampaignIconRowContent(
    item: LandingItem,
    onAction: (LandingDetailItem) -> Unit,
) {
    item.brandItems.forEachIndexed { index, child ->
        // An odd count leaves the last row with a single box; a spacer fills the free half.
        val target = item.brandItems.size % 2 != 0 && index == item.brandItems.size - 1
        // With weight(1f), the boxes on a row split its width evenly. The spacer reuses this
        // modifier, so it takes exactly one box's space.
        val boxModifier = Modifier
            .weight(1f)
            .height(66.dp)
        // The remember call is keyed on onAction and child, so each entry keeps its handler across
        // recompositions until one of those keys changes.
        LpCampaignIconComponent(
            child,
            boxModifier,
            remember(onAction, child) { DetailItemClickHandler(onAction, child) },
        )
        if (target) {
            androidx.compose.foundation.layout.Spacer(modifier = boxModifier)
        }
    }
}
