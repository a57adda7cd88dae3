package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only optionText and hasTextBox have explicit JSON names; isSelected defaults to false and is a
 * mutable, nullable flag.
 */
@Parcelize
data class RemoveAccountOption(
    @SerializedName("optionText") var optionText: String? = null,
    @SerializedName("hasTextBox") var hasTextBox: Boolean? = null,
    var isSelected: Boolean? = false
) : Parcelable
