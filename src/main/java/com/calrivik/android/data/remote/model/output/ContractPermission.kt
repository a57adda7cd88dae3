/*
 * Holds three nullable consent flags for SMS, email and notification and makes them Parcelable,
 * writing each as a presence int plus a value that the Parcel constructor reads back in the same
 * order.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcel
import android.os.Parcelable
import com.calrivik.android.data.local.model.writeBooleanValue

data class ContractPermission(
        val sms: Boolean?,
        val email: Boolean?,
        val notification: Boolean?):Parcelable {

    // Each value is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as sms, email, then notification to match the reads; a null field writes
     * only the 0 flag, so the reader consumes nothing more for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sms == null) parcel.writeInt(0) else parcel.writeBooleanValue(1, sms)
        if (email == null) parcel.writeInt(0) else parcel.writeBooleanValue(1, email)
        if (notification == null) parcel.writeInt(0) else parcel.writeBooleanValue(1, notification)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContractPermission> = object : Parcelable.Creator<ContractPermission> {
            override fun createFromParcel(source: Parcel): ContractPermission = ContractPermission(source)
            override fun newArray(size: Int): Array<ContractPermission?> = arrayOfNulls(size)
        }
    }
}
