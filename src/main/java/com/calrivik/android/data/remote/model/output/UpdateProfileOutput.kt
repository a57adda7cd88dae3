/*
 * Adds a nullable otpRemainingTime to BaseOutput and is made parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateProfileOutput(
    val otpRemainingTime: Int?
) : BaseOutput(), Parcelable
