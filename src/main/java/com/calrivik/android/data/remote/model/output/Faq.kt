/*
 * Parcelable FAQ entry parsed by Gson, where SerializedName maps capitalized JSON keys such as
 * Answer and OrderNo onto these nullable fields.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Faq(
    @SerializedName("Answer")
    val answer: String?,
    @SerializedName("CategoryId")
    val categoryId: Int?,
    @SerializedName("OrderNo")
    val orderNo: Int?,
    @SerializedName("Question")
    val question: String?
) : Parcelable
