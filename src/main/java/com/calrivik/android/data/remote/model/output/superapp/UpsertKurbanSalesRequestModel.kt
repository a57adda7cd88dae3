/*
 * Carries seven required strings for a sales upsert; it names a receiver where the donation
 * request names an organization.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class UpsertKurbanSalesRequestModel(
    val attorneyName: String,
    val attorneyPhoneNumber: String,
    val attorneySurname: String,
    val channel: String,
    val receiveName: String,
    val receiveSurname: String,
    val sku: String
)
