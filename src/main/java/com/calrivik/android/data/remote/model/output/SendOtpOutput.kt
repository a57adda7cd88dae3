/*
 * Parcelable BaseOutput that carries only a nullable otpRemainingTime integer.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendOtpOutput(
    val otpRemainingTime: Int?
): BaseOutput(), Parcelable
