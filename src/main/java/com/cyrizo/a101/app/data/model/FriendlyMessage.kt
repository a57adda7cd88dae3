/*
 * Models a message with a title, a body, labels for negative, positive and neutral buttons, and a
 * cancelable flag that defaults to true, read from JSON by Gson and passed through a Parcel.
 * Strings are written directly, while the flag uses a presence int plus a value int so that null
 * survives the round trip.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendlyMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("cancelable")
    var cancelable: Boolean? = true,
    @SerializedName("buttonNegative")
    var buttonNegative: String?,
    @SerializedName("buttonPositive")
    var buttonPositive: String?,
    @SerializedName("buttonNeutral")
    var buttonNeutral: String?
): Parcelable {
    override fun toString(): String {
        return "FriendlyMessage(" +
                "title=$title, message=$message, cancelable=$cancelable, " +
                "buttonNegative=$buttonNegative, buttonPositive=$buttonPositive, " +
                "buttonNeutral=$buttonNeutral)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is title, message, cancelable, then the three button labels, and
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // Presence flag followed by the value as 0/1
        val cancelable = cancelable
        // Copied to a local because the property is a var, so the smart cast to Boolean holds.
        if (cancelable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (cancelable) 1 else 0)
        }
        parcel.writeString(buttonNegative)
        parcel.writeString(buttonPositive)
        parcel.writeString(buttonNeutral)
    }

    companion object CREATOR : Parcelable.Creator<FriendlyMessage> {
        override fun createFromParcel(parcel: Parcel): FriendlyMessage {
            // cancelable is always passed explicitly here, so a null written by the sender stays
            // null and the default true does not apply; its read takes one int for null and two
            // otherwise.
            return FriendlyMessage(
                title = parcel.readString(),
                message = parcel.readString(),
                cancelable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                buttonNegative = parcel.readString(),
                buttonPositive = parcel.readString(),
                buttonNeutral = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FriendlyMessage?> {
            return arrayOfNulls(size)
        }
    }
}
