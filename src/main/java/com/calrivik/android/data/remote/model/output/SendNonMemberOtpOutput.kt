/*
 * Parcelable BaseOutput that carries only a nullable isRegisteredUser flag.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendNonMemberOtpOutput(
    val isRegisteredUser: Boolean?
): BaseOutput(), Parcelable
