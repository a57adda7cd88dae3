/*
 * Carries a nullable list of Promotion items under the name results.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCouponsOutput(
    val results: List<Promotion>?
): BaseOutput(), Parcelable
