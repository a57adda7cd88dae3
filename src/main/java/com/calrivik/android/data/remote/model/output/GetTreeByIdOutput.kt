/*
 * A parcelable BaseOutput response carrying one nullable details string.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreeByIdOutput(
    val details: String? = null
) : BaseOutput(), Parcelable
