/*
 * Carries nullable predictions and a status string; @Parcelize generates its Parcelable code.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteResponse(
    val predictions: ArrayList<Predictions>?,

    val status: String?
) : Parcelable
