/*
 * Parcelable config carrying optional force and soft UpdateModel entries; either may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteConfigModel(val forceUpdate: UpdateModel?, val softUpdate: UpdateModel?) : Parcelable{

    /**
     * Zero means no file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}
