/*
 * Wraps one nullable status string and is parcelable for passing in Android bundles.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WawlabsEventRes(
    val status: String?
): Parcelable
