/*
 * Carries a consent payload that Gson fills from JSON and that moves between Android components as
 * a Parcel. The payload is written behind an int marker: 1 followed by its fields, or 0 alone.
 * createFromParcel reads that marker first and then hands the rest to the payload's own creator,
 * so both sides must keep this order.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

data class ConsentResponse(
    @SerializedName("payload")
    val payload: ConsentResponsePayload?
) : BaseResponse(),
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentResponse> = object : Parcelable.Creator<ConsentResponse> {

            override fun createFromParcel(parcel: Parcel): ConsentResponse {
                return ConsentResponse(
                    payload = if (parcel.readInt() == 0) null else ConsentResponsePayload.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConsentResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The early return skips the trailing 0 marker once the payload has been written.
        payload?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
            return
        }
        out.writeInt(0)
    }
}
