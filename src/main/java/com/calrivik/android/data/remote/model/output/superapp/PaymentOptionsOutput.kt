/*
 * Parcelable response holding the nullable list of available payment options.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property, so fields inherited from BaseOutput are not
 * parcelled.
 */
@Parcelize
data class PaymentOptionsOutput(

    @SerializedName("availablePaymentOptions")
    val availablePaymentOptions: List<PaymentOption>?

) : BaseOutput(), Parcelable
