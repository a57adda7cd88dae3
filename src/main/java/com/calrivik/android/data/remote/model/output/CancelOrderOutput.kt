/*
 * Wraps one nullable string value in a parcelable BaseOutput subclass.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelOrderOutput(
    val s: String?
) : BaseOutput(), Parcelable
