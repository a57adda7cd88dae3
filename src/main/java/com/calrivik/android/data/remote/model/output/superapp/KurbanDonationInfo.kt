/*
 * Holds the attorney's name, surname and phone number and the donation organization name, each
 * nullable, as a parcelable subtype of BaseOutput.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.parcelize.Parcelize

@Parcelize
data class KurbanDonationInfo(
    val attorneyName: String?,
    val attorneySurname: String?,
    val attorneyPhoneNumber: String?,
    val donationOrganizationName: String?,
) : BaseOutput(), Parcelable {
}
