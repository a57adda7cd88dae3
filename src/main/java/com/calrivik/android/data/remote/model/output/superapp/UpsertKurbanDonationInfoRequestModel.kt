/*
 * Carries six required strings for a donation upsert request; none is nullable, so each must be
 * supplied.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class UpsertKurbanDonationInfoRequestModel(
    val attorneyName: String,
    val attorneyPhoneNumber: String,
    val attorneySurname: String,
    val channel: String,
    val donationOrganizationName: String,
    val sku: String
)
