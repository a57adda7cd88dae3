/*
 * Holds the Plus QR screen state: a loading flag, the fetched QR response, a remaining-time
 * countdown starting at 60, an error dialog flag, and the rendered bitmap with its size.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import android.graphics.Bitmap
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.ui.base.State

data class PlusQrState(
    val isLoading: Boolean = true,
    val qrCode: PlusQrCodeResponse? = null,
    val remainingTime: Long = 60L,
    val showErrorDialog: Boolean = false,
    val plusQrBitmap: Bitmap? = null,
    val plusQrSize: Int = 0
) : State
