/*
 * Wraps one required ReturnImage on top of BaseOutput; it is Parcelable so it can travel between
 * Android components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderReturnUploadImageResponse(
    val returnImage: ReturnImage
) : BaseOutput(), Parcelable
