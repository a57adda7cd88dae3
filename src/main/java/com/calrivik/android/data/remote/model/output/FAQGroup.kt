/*
 * Titled group of FAQ items, filled by Gson from the JSON keys items and title; both the list and
 * each element in it may be null, so readers must skip null items.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQGroup(
    @SerializedName("items")
    val items: List<FAQItem?>?,

    @SerializedName("title")
    val title: String?
) : Parcelable
