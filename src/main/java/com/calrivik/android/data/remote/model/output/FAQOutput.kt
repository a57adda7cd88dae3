/*
 * Holds a nullable list of FAQContent topics, extending BaseOutput and passable as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQOutput(
    val content: List<FAQContent>?
) : BaseOutput(), Parcelable
