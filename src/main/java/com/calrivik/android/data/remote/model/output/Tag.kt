/*
 * Holds one nullable URL, parcelable for passing between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val url: String?
) : Parcelable
