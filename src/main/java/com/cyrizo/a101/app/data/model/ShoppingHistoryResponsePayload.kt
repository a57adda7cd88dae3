/*
 * Holds one deserialized page of shopping history items with the counters and flags needed to
 * request neighbouring pages.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so keys missing from the JSON stay null.
 */
@Parcelize
data class ShoppingHistoryResponsePayload(
  @SerializedName("items")
  var items: ArrayList<ShoppingHistoryItem>?,
  @SerializedName("page")
  var page: Int?,
  @SerializedName("totalPages")
  var totalPages: Int?,
  @SerializedName("totalCount")
  var totalCount: Int?,
  @SerializedName("hasPreviousPage")
  var hasPreviousPage: Boolean?,
  @SerializedName("hasNextPage")
  var hasNextPage: Boolean?
) : Parcelable
