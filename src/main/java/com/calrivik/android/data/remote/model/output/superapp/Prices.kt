/*
 * Pairs an id and optional label with a Value, which a Kotlin constructor call fills with Value()
 * when omitted.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Prices(
        @SerializedName("id")
        val id: String,
        @SerializedName("value")
        val value: Value? = Value(),
        @SerializedName("label")
        val label: String? = null
) : Parcelable
