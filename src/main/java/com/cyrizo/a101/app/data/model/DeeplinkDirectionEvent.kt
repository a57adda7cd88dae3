/*
 * Bundles a target class, a Bundle of extras and an optional int flag, so that a deep link
 * destination can be passed between Android components as a Parcel. writeToParcel writes the class
 * as a Serializable, then the bundle, then the flag behind a presence marker. createFromParcel
 * reads the same three items in that order.
 */
package com.cyrizo.a101.app.data.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.android.parcel.Parcelize

class DeeplinkDirectionEvent (
    var aClass : Class<*>?,
    var bundle : Bundle,
    var flag : Int? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeeplinkDirectionEvent> {
            override fun createFromParcel(parcel: Parcel): DeeplinkDirectionEvent {
                return DeeplinkDirectionEvent(
                    parcel.readSerializable() as Class<*>?,
                    parcel.readBundle(DeeplinkDirectionEvent::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null
                    else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeeplinkDirectionEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(aClass)
        out.writeBundle(bundle)
        // Presence marker 1 followed by the value, or 0 when there is no flag
        flag?.let { ResponseHelper.writeIntegerValue(out, 1, it) } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
