/*
 * Parcelable BaseOutput subtype holding a nullable list of FailedItem and a nullable Summary.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClearBasketOutput(
    val failedItems: List<FailedItem>?,
    val summary: Summary?
) : BaseOutput(), Parcelable
