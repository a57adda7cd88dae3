/*
 * Gson-mapped shipment; each @SerializedName fixes a property's JSON key, so renaming a property
 * leaves parsing unchanged.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Shipments(
    @SerializedName("suborders")
    val suborders: ArrayList<String>,
    @SerializedName("id")
    val id: String?,
    @SerializedName("status")
    val status: String?,
)
