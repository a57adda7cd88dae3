/*
 * Holds one consent text with its id, title and date strings. Gson fills it from the matching JSON
 * keys, and it is passed between Android components as a Parcel. writeToParcel writes the five
 * strings in declaration order, and createFromParcel reads them back by position in that same
 * order. Adding or reordering a field therefore means changing both methods together.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

data class ConsentResponsePayload(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConsentResponsePayload> = object : Parcelable.Creator<ConsentResponsePayload> {
            override fun createFromParcel(parcel: Parcel): ConsentResponsePayload {
                // The arguments are positional, so the reads must match the write order of id,
                // title, text, startDate and endDate; a null string comes back as null.
                return ConsentResponsePayload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ConsentResponsePayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeString(text)
            writeString(startDate)
            writeString(endDate)
        }
    }
}
