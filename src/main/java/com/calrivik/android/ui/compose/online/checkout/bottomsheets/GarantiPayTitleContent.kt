/*
 * Renders the confirm row of a payment bottom sheet. The outlined button writes false into the
 * caller-owned showDialog state, and the filled button runs onPayClick without touching that
 * state. Compose calls the instance as a Function2, and invoke passes the Composer and flags
 * straight through.
 */
package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton

internal class GarantiPayTitleContent(
    private val onPayClick: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    // Row with the "give up" and "pay" buttons, each taking half the width
    private val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth()) {
            // remember keeps one dismiss lambda per composition position, so recomposition does
            // not hand the button a new onClick each time.
            A101OutlinedButton(
                onClick = remember { { showDialog.value = false } },
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.give_up_capital)
            )
            // Both buttons have weight 1f, so they split what remains after this 16.dp gap; a
            // 360.dp row gives each button 172.dp.
            Spacer(modifier = Modifier.width(16.dp))
            A101Button(
                onClick = onPayClick,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.i_am_sure_tompay_button)
            )
        }
    }

    /**
     * The incoming changed flags go through unchanged, so Compose's own skip decisions apply to
     * the row.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, i: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, i)
    }
}
