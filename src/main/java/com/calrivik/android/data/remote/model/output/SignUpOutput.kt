/*
 * Carries the nullable custom token from a sign-up response, extending BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpOutput(
    val customToken: String?,
) : BaseOutput(), Parcelable
