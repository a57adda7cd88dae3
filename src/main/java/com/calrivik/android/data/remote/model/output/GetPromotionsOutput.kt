/*
 * Wraps a nullable list of Promotion results in a Parcelable response model.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPromotionsOutput(
    val results: List<Promotion>?
): BaseOutput(), Parcelable
