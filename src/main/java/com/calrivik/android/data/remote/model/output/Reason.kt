/*
 * Parcelable reason entry; key, selectedValue and returnSlotsOpen stay mutable after construction,
 * and both flags default to false.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    val imageRequired: Boolean?,
    var key: String?,
    val text: String?,
    var selectedValue: Boolean? = false,
    var returnSlotsOpen: Boolean? = false
) : Parcelable {

    /**
     * Zero means no file descriptors are flagged in the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

}
