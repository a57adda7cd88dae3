/*
 * Maps a response whose payload is one boolean; it extends BaseResponse and is parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShownCampaignsResponse(
  @SerializedName("payload")
  val payload: Boolean
) : BaseResponse(), Parcelable
