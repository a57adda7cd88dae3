/*
 * Parcelable search request payload; it does not extend BaseOutput, and no nullable field has a
 * default.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchProductReq(
    val enter_search: String?,
    val ga: String?,
    val uid: String?,
    val url: String?,
    val device_os: String?
): Parcelable
