/*
 * Request body marking one consent definition approved or not for a customer; by default Gson
 * leaves null fields out.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class ConsentDefinitionRequest(
    @SerializedName("customerId")
    var customerId: String?,

    @SerializedName("consentDefinitionId")
    var consentDefinitionId : String?,

    @SerializedName("isApproved")
    var isApproved: Boolean?
)
