package com.calrivik.android.ui.compose.online.checkout

/**
 * State of the bottom sheet shown for the checkout screen
 */
enum class OnlineCheckoutBottomSheetState {
    /**
     * A value of this type names exactly one sheet at a time.
     */
    DELIVERY_ADDRESS,
    INVOICE_ADDRESS,
    ALL_INSTALLMENT_OPTIONS
}
