/*
 * Holds a QR code, quick code, remaining seconds and optional FriendlyMessage.
 */
package com.cyrizo.a101.app.data.model

data class QrCode (
    val qrCode: String?,
    val quickCode: String?,
    val remainingSeconds: Long?,
    val friendlyMessage: FriendlyMessage? = null
)
