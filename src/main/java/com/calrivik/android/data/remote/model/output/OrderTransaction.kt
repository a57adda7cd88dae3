/*
 * Carries an order payment's provider, card, page and redirect details between Android components
 * as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields may be null; redirect links default to an empty list.
 */
@Parcelize
data class OrderTransaction(
    val provider: String?,
    val iframeUrl: String?,
    val htmlContent: String?,
    val transactionId: String?,
    val amount: Int?,
    val cardNo: String?,
    val cardName: String?,
    val paymentMethod: String?,
    val token: String?,
    val deepLink: String?,
    val providerType: String?,
    val mobileAppRedirectLinks: List<MobileAppRedirectLink>? = emptyList()
) : Parcelable
