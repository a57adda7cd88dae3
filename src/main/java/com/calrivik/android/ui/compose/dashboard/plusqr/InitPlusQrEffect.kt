/*
 * Converts a fixed 195 dp QR size to pixels with the given density, rounding, and reports it as
 * InitPlusQr. For example, a density of 2.0 gives 390 px.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class InitPlusQrEffect(
    private val density: Density,
    private val onEvent: (PlusQrEvent.InitPlusQr) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(density) {
        val qrSizePage = PlusQrEvent.InitPlusQr(sizePx = 195.dp.roundToPx())
        onEvent(qrSizePage)
    }

}
