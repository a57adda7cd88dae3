package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so callers must handle a missing summary or failed-item list.
 */
@Parcelize
/**
 * Output model for the set items operation.
 *
 * Holds the summary of the operation and any failed items.
 */
data class SetItemsOutput(
    /** Items that failed. */
    val failedItems: List<FailedItem>?,
    /** Summary of the set operation. */
    val summary: Summary?
) : BaseOutput(), Parcelable
