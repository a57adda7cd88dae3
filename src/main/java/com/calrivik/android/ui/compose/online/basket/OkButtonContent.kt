/*
 * Composable full-width OK button whose click goes to a BasketMergedDismissHandler wrapped around
 * the given event handler.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

class OkButtonContent(
    private val onOkClick: (OnlineBasketEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keying remember on onOkClick keeps one handler object across recompositions and builds a
        // new one only when the callback changes.
        A101Button(
            onClick = remember(onOkClick) { BasketMergedDismissHandler(onOkClick) },
            text = stringResource(R.string.ok_capital),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
