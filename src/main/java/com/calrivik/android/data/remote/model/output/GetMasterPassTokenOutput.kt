/*
 * Wraps a single nullable token string; @Parcelize generates its Parcelable implementation.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMasterPassTokenOutput(val token: String?): Parcelable {
}
