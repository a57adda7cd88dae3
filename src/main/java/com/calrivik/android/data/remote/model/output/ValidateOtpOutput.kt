/*
 * Carries the outcome of a one-time-code check: auth status, custom and signup tokens, user public
 * state, and a required hasTomPermission flag.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateOtpOutput(
    val authStatus: String?,
    val customToken: String?,
    val signupToken: String?,
    val data: UserPublicStateOutput?,
    val hasTomPermission: Boolean,
) : BaseOutput(), Parcelable
