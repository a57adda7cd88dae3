/*
 * A parcelable BaseOutput response holding a nullable list of items.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetWebHome(
    val items: List<ItemWebHome>? = null
) : BaseOutput(), Parcelable
