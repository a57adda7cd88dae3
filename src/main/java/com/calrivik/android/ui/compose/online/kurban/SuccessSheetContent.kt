/*
 * Fills a column with a success sheet made of a success icon, the message held in
 * isSuccessDialogMessage, and an OK button that dismisses the modal.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.components.CouponResponseSheet

@Composable
fun ColumnScope.SuccessSheetContent(
    screenState: KurbanInformationScreenViewState,
    onEvent: (KurbanInformationScreenEvent) -> Unit,
) {
    CouponResponseSheet(
        imageVector =
            ImageVector.vectorResource(
                id = R.drawable.ic_success,
            ),
        message = screenState.isSuccessDialogMessage,
        buttonText = stringResource(id = R.string.ok_capital),
        onClick = remember(onEvent) { SuccessSheetDismissAction(onEvent) },
    )
}
