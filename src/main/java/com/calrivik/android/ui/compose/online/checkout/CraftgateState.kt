/*
 * Immutable checkout payment state that Compose treats as Stable; as a data class, its copy gives
 * changed snapshots.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Stable

/**
 * The defaults describe a fresh screen: nothing loaded or selected, zero price and frame height,
 * MasterPass linked, and all dialogs and sheets hidden.
 */
@Stable
data class CraftgateState(
    val submitButtonEnabled: Boolean = false,
    val isTomPayPaymentScreenClosed: Boolean = false,
    val binNumber: String? = null,
    val navigateBack: Boolean = false,
    val iframeUrl: String? = null,
    val htmlContent: String? = null,
    val selectedInstallment: Int? = null,
    val masterPassLinked: Boolean = true,
    val redirectedToExternalPage: Boolean = false,
    val paidPrice: Double = 0.0,
    val frameHeight: Int = 0,
    val showDialog: Boolean = false,
    val closeButtonClicked: Boolean = false,
    val showTomPayBottomSheet: Boolean = false,
    val showTomPayKrediBottomSheet: Boolean = false
)
