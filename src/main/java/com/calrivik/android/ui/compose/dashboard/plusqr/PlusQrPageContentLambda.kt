/*
 * Draws the Plus QR page from a PlusQrState, and every user action leaves through onEvent. When
 * showErrorDialog is set, an error dialog is drawn. Below it is a white column with the header
 * and, only once a code payload exists, the QR content. The background is applied before both
 * paddings, so white also covers the paddingValues inset. Content then sits a further 15 dp in
 * from the sides and 10 dp from the top and bottom.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodePayload

internal val PlusQrPageContentLambda: @Composable (state: PlusQrState, onEvent: (PlusQrEvent) -> Unit, paddingValues: PaddingValues) -> Unit =
    { state, onEvent, paddingValues ->
        if (state.showErrorDialog) {
            // Dismissing the dialog and pressing OK both send OnErrorDialogDismiss and then Back,
            // so closing it either way also leads to the Back effect.
            A101Dialog(
                title = stringResource(R.string.payment_options_fail_title),
                description = stringResource(R.string.payment_option_fail_description),
                icon = R.drawable.ic_error,
                onDismiss = remember(onEvent) { ErrorDialogDismissAction(onEvent) },
                buttons = {
                    ErrorDialogButtonRow(onEvent)
                },
                isCancelable = true
            )
        }

        Column(
            modifier = Modifier
                .background(color = Color.White)
                .padding(paddingValues)
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlusQrPageHeader(onEvent = onEvent)
            // The payload is read through the nullable qrCode wrapper. If either is null, only the
            // header is shown, with no spacer.
            val qrCode: PlusQrCodePayload? = state.qrCode?.payload
            if (qrCode != null) {
                Spacer(modifier = Modifier.height(20.dp))
                // The bitmap and remaining seconds come straight from state, so createBitmap and
                // each timer tick in the view model redraw this part.
                PlusQrScreenContent(qrCode, state.plusQrBitmap, state.remainingTime)
            }
        }
    }
