/*
 * Draws the two action buttons of the OTV-required dialog side by side at equal width: an outlined
 * give-up button and a confirm button. The give-up click goes to a StateCollectorRoutine, which is
 * remembered per onEvent. The confirm click goes to a RegularCouponClickListener built from the
 * state passed in.
 */
package com.calrivik.android.ui.compose.online.basket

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

class OtvRequiredButtonsContent(
    private val state: OnlineBasketViewState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both children use weight(1f), so the width left after the 16 dp gap is split evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            A101OutlinedButton(
                onClick = remember(onEvent) { StateCollectorRoutine(onEvent) },
                text = stringResource(R.string.give_up_capital),
                modifier = Modifier.weight(1f)
            )

            // This listener is not remembered, so a new one is built on each recomposition and
            // always carries the latest state.
            A101Button(
                onClick = RegularCouponClickListener(state, onEvent),
                text = stringResource(R.string.yes_i_am_sure),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
