/*
 * Nullable JSON display settings for a static item: show flag, title, image URL and touchability.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only staticImageUrl is a var, so it can be reassigned after parsing.
 */
@Parcelize
data class StaticComeToday(
  @SerializedName("isShowStatic")
  val isShowStatic: Boolean?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("staticImageUrl")
  var staticImageUrl: String?,
  @SerializedName("isTouchable")
  val isTouchable: Boolean?,
) : Parcelable
