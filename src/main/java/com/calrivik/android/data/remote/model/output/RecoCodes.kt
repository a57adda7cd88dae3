/*
 * Parcelable holder of nullable code strings for web, mweb and app.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecoCodes(
    val web: String?,
    val mweb: String?,
    val app:String?
) : Parcelable {

    /**
     * A null field renders as the text null.
     */
    override fun toString(): String {
        return "RecoCodes(web=$web, mweb=$mweb, app=$app)"
    }

}
