/*
 * Holds the immutable state of the QR code screen, and every update is a copy. The default
 * brightness of zero marks a state that init has not filled yet.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.graphics.Bitmap
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.data.model.qrcode.QrProduct

data class QrCodeUIState(
    val loading: Boolean = false,
    val currentBrightness: Float = 0.0f,
    val qrCode: QrCode? = null,
    val remainingTimeText: String? = null,
    val qrCodeSize: Int = 0,
    val qrCodeBitmap: Bitmap? = null,
    val qrProducts: List<QrProduct>? = null,
    val isUserLoggedIn: Boolean = false
) : UIState
