/*
 * Groups a basic and an advanced cart summary, either of which may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(
    val basic: GetCartSummaryOutput?,
    val advanced: GetCartSummaryOutput?
) : Parcelable
