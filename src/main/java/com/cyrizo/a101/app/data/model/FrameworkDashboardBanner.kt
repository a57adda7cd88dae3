/*
 * Carries the text for a dashboard banner: a title with its bold parts for the case without
 * cashback, another pair for the case with cashback, and an attributed text with an underline
 * string. All six values are nullable strings filled by Gson and copied through a Parcel in
 * declaration order.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property attributedTextUnderLine is bound to the JSON key attributedTextUnderline through
 * its annotation, so renaming the property does not change the JSON mapping.
 */
data class FrameworkDashboardBanner(
    @SerializedName("noCashbackTitle")
    val noCashbackTitle: String?,
    @SerializedName("noCashbackTitleBoldParts")
    val noCashbackTitleBoldParts: String?,
    @SerializedName("cashbackTitle")
    val cashbackTitle: String?,
    @SerializedName("cashbackTitleBoldParts")
    val cashbackTitleBoldParts: String?,
    @SerializedName("attributedText")
    val attributedText: String?,
    @SerializedName("attributedTextUnderline")
    val attributedTextUnderLine: String?
): Parcelable {
    override fun toString(): String {
        return "FrameworkDashboardBanner(" +
                "noCashbackTitle=$noCashbackTitle, " +
                "noCashbackTitleBoldParts=$noCashbackTitleBoldParts, " +
                "cashbackTitle=$cashbackTitle, " +
                "cashbackTitleBoldParts=$cashbackTitleBoldParts, " +
                "attributedText=$attributedText, " +
                "attributedTextUnderLine=$attributedTextUnderLine" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it again, so these fields need no separate
     * presence flag, unlike the Boolean fields in the other models.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noCashbackTitle)
        parcel.writeString(noCashbackTitleBoldParts)
        parcel.writeString(cashbackTitle)
        parcel.writeString(cashbackTitleBoldParts)
        parcel.writeString(attributedText)
        parcel.writeString(attributedTextUnderLine)
    }

    companion object CREATOR : Parcelable.Creator<FrameworkDashboardBanner> {
        /**
         * Kotlin evaluates the named arguments in source order, so the six reads happen in the
         * order written, which must match writeToParcel one for one.
         */
        override fun createFromParcel(parcel: Parcel): FrameworkDashboardBanner {
            return FrameworkDashboardBanner(
                noCashbackTitle = parcel.readString(),
                noCashbackTitleBoldParts = parcel.readString(),
                cashbackTitle = parcel.readString(),
                cashbackTitleBoldParts = parcel.readString(),
                attributedText = parcel.readString(),
                attributedTextUnderLine = parcel.readString()
            )
        }

        /**
         * The array starts with every slot null for the framework to fill.
         */
        override fun newArray(size: Int): Array<FrameworkDashboardBanner?> {
            return arrayOfNulls(size)
        }
    }
}
