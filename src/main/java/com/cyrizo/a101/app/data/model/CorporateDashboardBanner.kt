/*
 * Holds dashboard banner texts and an app URL. Gson reads them from JSON keys that differ from the
 * property names; for example, noCashbackTitle comes from corporateDashboardWithOutCashBack. The
 * four strings are written to the Parcel in declaration order, and createFromParcel reads them
 * back by position in that same order.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateDashboardBanner(
    @SerializedName("corporateDashboardWithOutCashBack")
    val noCashbackTitle: String?,
    @SerializedName("corporateDashboardWithCashBack")
    val cashbackTitle: String?,
    @SerializedName("attributedText")
    val attributedText: String?,
    @SerializedName("hadiAppUrl")
    val hadiAppUrl: String?
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateDashboardBanner> = object : Parcelable.Creator<CorporateDashboardBanner> {
            override fun createFromParcel(parcel: Parcel): CorporateDashboardBanner {
                // The read order must mirror writeToParcel: noCashbackTitle, cashbackTitle,
                // attributedText, then hadiAppUrl.
                return CorporateDashboardBanner(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CorporateDashboardBanner?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(noCashbackTitle)
            writeString(cashbackTitle)
            writeString(attributedText)
            writeString(hadiAppUrl)
        }
    }
}
