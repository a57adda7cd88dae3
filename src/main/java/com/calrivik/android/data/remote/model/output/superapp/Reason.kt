/*
 * Parcelable cancel reason with flags saying whether an explanation or an image is required, plus
 * a lookup over a list of reasons.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("text")
    var text: String? = null,
    val explanationRequired: Boolean? = null,
    val imageRequired: Boolean? = null
) : Parcelable {

    /**
     * Returns the first reason whose id equals idToFind, or null if none match. A null idToFind
     * matches a reason with a null id, and the receiver's own fields are never used.
     */
    fun findCancelReasonById(
        cancelReasons: List<Reason>,
        idToFind: String?
    ): Reason? {
        cancelReasons.forEach {
            if (it.id == idToFind) {
                return it
            }
        }
        return null
    }
}
