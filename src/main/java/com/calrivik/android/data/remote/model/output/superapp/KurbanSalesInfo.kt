/*
 * Holds the attorney's name, surname and phone number plus the receiver's name and surname; each
 * field may be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class KurbanSalesInfo(
    val attorneyName: String?,
    val attorneySurname: String?,
    val attorneyPhoneNumber: String?,
    val receiveSurname: String?,
    val receiveName: String?
) : BaseOutput(), Parcelable
