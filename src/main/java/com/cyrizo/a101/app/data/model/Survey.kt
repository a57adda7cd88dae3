/*
 * Holds a survey's progress as Gson reads it.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The properties are var and questions is mutable, so holders can change a survey in place;
 * nothing ties questionCount to the list's size.
 */
@Parcelize
data class Survey(
    @SerializedName("questionCount") var questionCount: Int? = null,
    @SerializedName("isCompleted") var isCompleted: Boolean? = null,
    @SerializedName("questions") var questions: MutableList<Questions>? = null,
) : Parcelable
