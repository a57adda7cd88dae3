/*
 * Parcelable store details extending BaseOutput, with nullable classId, message and title.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStore(
    val classId: String?,
    val message: String?,
    val title: String?
): BaseOutput(), Parcelable
