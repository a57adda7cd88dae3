/*
 * Carries a nullable list of Reason items as a parcelable BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnResponse(
    val reasons: List<Reason>?
): BaseOutput(), Parcelable
