/*
 * Pairs a nullable topic with a nullable list of FAQQuestion entries.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQContent(
    val topic: String?,
    val questions: List<FAQQuestion>?
) : Parcelable
