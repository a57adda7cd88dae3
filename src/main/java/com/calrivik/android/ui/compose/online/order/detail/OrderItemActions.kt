/*
 * Lays out a full-width row of two equal-width buttons spaced 16dp apart: an outlined give-up
 * button and a filled search button. Each builds its click handler from the shared event sink, and
 * the search handler also receives the shipment and the context.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments

class OrderItemActions(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
    private val shipments: DetailShipments,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        val giveUpText = stringResource(R.string.give_up_capital)
        val searchText = stringResource(R.string.menu_item_search)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // remember keyed on onEvent keeps one callback instance across recompositions and
            // rebuilds it only when onEvent changes.
            A101OutlinedButton(
                modifier = Modifier.weight(1f),
                text = giveUpText,
                onClick = remember(onEvent) { OtvDialogShownCallback(onEvent) }
            )
            // Unlike the first button's handler, this one is not remembered, so a new instance is
            // created on every recomposition.
            A101Button(
                modifier = Modifier.weight(1f),
                text = searchText,
                onClick = DialPhoneAction(onEvent, shipments, context)
            )
        }
    }
}
